/*
 * Reads the item passed to ShowContents in its intent extras under "item" and loads that item's
 * body by its key on a background thread. When the load completes, the text is put into the given
 * view.
 */
package com.soldania.borzoo.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

class ContentLoadTask extends
		BackgroundTask<Void, Void, String> {
	final ShowContents sc;
	final TextView view;

	ContentLoadTask(ShowContents showContents, TextView txtView) {
		sc = showContents;
		view = txtView;
	}

	@Override
	protected String doInBackground(Void... params) {

		Intent i = sc.getIntent();
		Bundle bundle = i.getExtras();
		AdapterItem item = bundle.getParcelable("item");

		String body = sc.loadBody(item.getKey());

		return body;
	}

	@Override
	protected void onPostExecute(String result) {
		// Any exception thrown while setting the text is printed and swallowed, so it never
		// reaches the caller.
		try {
			view.setText(result);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
