/*
 * Previews colour choices live: whenever the picker reports a change, the text view's colour is
 * set from the picker's current colour rather than from the callback argument.
 */
package com.soldania.borzoo.app;

import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

class ColorChangeListener implements com.larswerkman.holocolorpicker.ColorPicker.OnColorChangedListener {
	final ColorPicker colorPicker; 
	final TextView view;
	final ShowContents sc;

	ColorChangeListener(ShowContents showContents, TextView txtView, ColorPicker picker) {
		sc = showContents;
		view = txtView;
		colorPicker = picker;
	}

	public void onColorChanged(int color) {
		view.setTextColor(colorPicker.getColor());
	}
}
