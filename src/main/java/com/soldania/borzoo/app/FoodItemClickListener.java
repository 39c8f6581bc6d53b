package com.soldania.borzoo.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Taps on the All page's child list.
 */
class FoodItemClickListener implements AdapterView.OnItemClickListener {
	final AllFoodGridyFragment fragment;

	FoodItemClickListener(AllFoodGridyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passing the fragment lets open bind lists through bindAdapter; the All page's stack
		// records the level being left.
		Object item = parent.getItemAtPosition(position);
		// Message rows (plain texts) take their own taps in MessageListAdapter.
		if (item instanceof AdapterItem)
			CategoryClickListener.open(fragment.getSherlockActivity(), (AdapterItem) item, fragment.childList,
					fragment.searching, fragment, AllFoodGridyFragment.navigationStack);
	}
}
