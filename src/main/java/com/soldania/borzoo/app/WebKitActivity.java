/*
 * Opens the URL given in the url extra in a WebView with built-in zoom and JavaScript, with the
 * window progress feature requested. Link handling goes to UrlOverrideClient, and
 * ProgressUpdateRunnable is run once at the end of onCreate.
 */
package com.soldania.borzoo.app;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Window;

public class WebKitActivity extends SherlockActivity {
	WebView webView;
	Handler handler=new Handler();
	Runnable progressRunnable = new ProgressUpdateRunnable(this);
	int progress=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this line stays above it.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		ActionBar actionBar= getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayUseLogoEnabled(true);
		setContentView(R.layout.webview);
		Bundle extras = getIntent().getExtras();
		// The launching intent must carry extras with a url string.
		String url= extras.getString("url");
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new UrlOverrideClient(this));
		webView.loadUrl(url);
		progressRunnable.run();

	}

}
