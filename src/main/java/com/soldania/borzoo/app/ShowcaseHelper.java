/*
 * Holds the showcase options and view for MainNew's hint. The constructor shows the content behind
 * the sliding menu and sets the options. startShowcase then posts a ShowcaseStartRunnable after
 * 500 ms. The context must be a MainNew, or the casts fail.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.os.Handler;

import com.github.drabedor.showcaseview.ShowcaseView;

/**
 * Displays a showcase hint over the main list of MainNew.
 * 
 * @see MainNew
 * 
 */
public class ShowcaseHelper {

	Context context;
	ShowcaseView showcase;

	ShowcaseView.ConfigOptions options = new ShowcaseView.ConfigOptions();

	public ShowcaseHelper(Context context) {
		this.context = context;
		((MainNew) context).slidingMenu.showContent();
		options.hideOnClickOutside = true;
		options.block = false;
	}

	void startShowcase() {
		

		new Handler()
				.postDelayed(new ShowcaseStartRunnable(this), 500);

	}



}
