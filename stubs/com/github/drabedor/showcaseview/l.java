/*
 * Stand-in for the ShowcaseView library's options class (the package the app names is not served by any
 * registry), under the name the app calls it by, with the two fields it sets: a = a touch hides the
 * overlay, f = the overlay blocks touches to the views under it.
 */
package com.github.drabedor.showcaseview;

public class l {
	public boolean a;
	public boolean f = true;
}
