/*
 * Shrinks the content text by one pixel per click and stores the new size under "fontSize" in
 * preferences. Only sizes above 12 px shrink, so 12.5 becomes 11.5 but 12 stays; getTextSize
 * reports pixels, hence the pixel unit when setting.
 */
package com.soldania.borzoo.app;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class FontDecreaseListener implements View.OnClickListener {
	final ShowContents sc;
	final TextView view;

	FontDecreaseListener(ShowContents showContents, TextView txtView) {
		sc = showContents;
		view = txtView;
	}

	public void onClick(View v) {
		float currentSize = view.getTextSize();
		if (currentSize > 12) {
			float newSize = currentSize - 1;
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
			sc.prefsEditor.putFloat("fontSize", newSize);
			sc.prefsEditor.commit();
		}
	}
}
