package com.soldania.borzoo.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens every link in the activity's own web view instead of a browser.
 */
class UrlOverrideClient extends WebViewClient {
	UrlOverrideClient(WebKitActivity webActivity) {
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// true tells the web view this load was handled, because loadUrl has already been called.
		return true;
	}
}
