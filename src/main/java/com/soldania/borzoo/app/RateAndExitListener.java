/*
 * Opens the store details URI for this app's package, then cancels the dialog, finishes the
 * activity and kills the process.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAndExitListener implements android.view.View.OnClickListener {
	final MainNew activity;
	final Dialog dialog;

	RateAndExitListener(MainNew activity,Dialog dialog){
		this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id="
				+ activity.getApplicationInfo().packageName));
		// The view action from the constructor is replaced, so the URI is sent with ACTION_EDIT.
		intent.setAction(Intent.ACTION_EDIT);
		activity.startActivity(intent);
		dialog.cancel();
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
