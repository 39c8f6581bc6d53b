/*
 * Opens a tapped row of the Favorites page's main list through CategoryClickListener.open, then
 * flips the view switcher to the child list.
 */
package com.soldania.borzoo.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Taps on the Favorites page's main list.
 */
class FavoriteCategoryClickListener implements AdapterView.OnItemClickListener {
	final FavoratesGridyFragment fragment;

	FavoriteCategoryClickListener(FavoratesGridyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AdapterItem item = (AdapterItem) parent.getItemAtPosition(position);
		// With no All page and no stack, open() sets the child adapter directly and pushes no
		// level. The switcher flips only when a category was opened, not a content.
		if (CategoryClickListener.open(fragment.getSherlockActivity(), item, fragment.childList, fragment.searching, null, null))
			fragment.viewSwitcher.showNext();
	}
}
