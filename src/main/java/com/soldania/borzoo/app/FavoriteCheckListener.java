/*
 * Keeps favorites in step with a search list check box: the row's item is found from the box's
 * position, then stored or removed through FavoriteDao and inserted into or removed from the
 * favorites page's adapter.
 */
package com.soldania.borzoo.app;

import android.widget.CompoundButton;

class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SearchListAdapter owner;

	FavoriteCheckListener(SearchListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
		int position;
		try {
			// If looking up the position throws, the change is logged and ignored.
			position = owner.listView.getPositionForView(checkBox);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		AdapterItem item = owner.getItemAt(position);
		boolean isFav = FavoriteDao.isFavorite(owner.context, item);
		// The favorites page must sit at index 1 of the activity's fragment list, and the
		// adapter's context must be a MainNew.
		FavoratesGridyFragment favoritesPage = (FavoratesGridyFragment) ((MainNew) owner.context).fragments.get(1);
		FavoriteListAdapter favoritesAdapter = (FavoriteListAdapter) favoritesPage.getMainList()
				.getAdapter();
		if (isChecked) {
			FavoriteDao.addFavorite(owner.context, item);
			favoritesAdapter.insertItem(item, null);

		}

		if (!isChecked) {
			FavoriteDao.removeFavorite(owner.context, item);
			favoritesAdapter.removeItem(item, null);
			
		}

		
	}
}
