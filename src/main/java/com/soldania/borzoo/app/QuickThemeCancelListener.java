/*
 * Cancels the quick theme dialog when its cancel button is clicked, which triggers the dialog's
 * cancel listener if one is set.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.view.View;

class QuickThemeCancelListener implements View.OnClickListener {

	final ShowContents sc;
	final Dialog dialog;

	QuickThemeCancelListener(ShowContents showContents, Dialog dlg) {
		sc = showContents;
		dialog = dlg;
	}

	public void onClick(View v) {
		dialog.cancel();
	}
}
