package com.soldania.borzoo.app;

import android.widget.BaseAdapter;

/**
 * A list named by a title, which MyApp.resolveAdapterId returns for it.
 */
abstract class PlainListAdapter extends BaseAdapter {

	/**
	 * Subclasses set title; getTitle returns null until they do.
	 */
	String title;

	String getTitle() {
		return title;
	}
}
