/*
 * Enum with two constants, ref and cnt, used as a mode switch.
 */
package com.soldania.borzoo.app;

public enum CountMode {
	ref,
	cnt
}
