package com.soldania.borzoo.app;

import android.widget.TextView;

import com.larswerkman.colorpicker.ColorPicker;

class ColorChangeListener implements com.larswerkman.colorpicker.a {
	final ColorPicker colorPicker; 
	final TextView view;
	final ShowContents sc;

	ColorChangeListener(ShowContents showContents, TextView txtView, ColorPicker picker) {
		sc = showContents;
		view = txtView;
		colorPicker = picker;
	}

	/**
	 * Previews the picker's current color on the text as it changes.
	 */
	public void a(int cl) {
		view.setTextColor(colorPicker.getColor());
	}
}
