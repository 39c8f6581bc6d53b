/*
 * Stand-in for the SlidingMenu library's "on opened" listener (not served by any registry), under the
 * name the app's code calls it by. Written from its callers: a() runs when the menu has opened.
 */
package com.slidingmenu.lib;

public interface o {
	void a();
}
