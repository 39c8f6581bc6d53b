package com.soldania.borzoo.app;

import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;

import com.larswerkman.holocolorpicker.ColorPicker;

class ColorResetListener implements View.OnClickListener {
	final ShowContents sc;
	final Spinner spinner;
	final ColorPicker colorPicker;

	ColorResetListener(ShowContents showContents, Spinner spnr,
			ColorPicker picker) {
		sc = showContents;
		spinner = spnr;
		colorPicker = picker;
	}

	public void onClick(View v) {
		// Restores the default font entry and white text color.
		spinner.setSelection(0);
		colorPicker.setColor(Color.WHITE);
		// HoloColorPicker's SVBar does not reach white from setColor, so the new colour is set itself.
		colorPicker.setNewCenterColor(Color.WHITE);
	}

}
