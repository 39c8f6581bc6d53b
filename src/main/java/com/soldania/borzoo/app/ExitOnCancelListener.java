/*
 * Ends the app when a dialog is cancelled: it finishes the activity and then kills the whole
 * process.
 */
package com.soldania.borzoo.app;

import android.content.DialogInterface;

class ExitOnCancelListener implements DialogInterface.OnCancelListener{
	final MainNew activity;
	ExitOnCancelListener(MainNew activity){
		this.activity=activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
