/*
 * Declares a single callback that takes no arguments and returns nothing, for running an action.
 */
package com.soldania.borzoo.app;

public interface ActionCallback
{
	void execute();
}
