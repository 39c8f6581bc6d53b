/*
 * Dismisses a dialog when it is cancelled, for example by the back key.
 */
package com.soldania.borzoo.app;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener{
	final MainNew activity;
	
	DismissOnCancelListener(MainNew activity){
		this.activity=activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
}
