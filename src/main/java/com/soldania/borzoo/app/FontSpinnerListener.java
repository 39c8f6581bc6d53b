/*
 * Previews the font chosen in a spinner on a sample text view. Position 0 means the default
 * typeface. The item at any other position is taken as an asset path and loaded as a typeface from
 * the app's assets.
 */
package com.soldania.borzoo.app;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FontSpinnerListener implements AdapterView.OnItemSelectedListener {

	final ShowContents sc;
	final TextView txt;

	FontSpinnerListener(ShowContents showContents, TextView alphabet) {
		sc = showContents;
		txt = alphabet;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			txt.setTypeface(Typeface.DEFAULT);
			break;
		default:
			String pathName = (String) parent.getItemAtPosition(position);
			Typeface typeface = Typeface.createFromAsset(sc.getAssets(), pathName);
			txt.setTypeface(typeface);
		}
	}

	/**
	 * Nothing happens when the selection is cleared, so the sample keeps its last typeface.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
