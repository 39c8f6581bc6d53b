/*
 * Opens the store details URI for this app's package with ACTION_EDIT, which replaces the view
 * action given to the constructor, then cancels the dialog; the app keeps running.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateListener implements android.view.View.OnClickListener {
	final MainNew activity;
	final Dialog dialog;

	RateListener(MainNew activity,Dialog dialog){
		this.activity=activity;
		this.dialog=dialog;
	}
	
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id="
				+ activity.getApplicationInfo().packageName));
		intent.setAction(Intent.ACTION_EDIT);
		activity.startActivity(intent);
		dialog.cancel();
	}

}
