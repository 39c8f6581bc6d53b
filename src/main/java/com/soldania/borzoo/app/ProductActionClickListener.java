/*
 * Handles the button on each product row: based on the state the adapter computed, it launches the
 * installed app or opens its store page.
 */
package com.soldania.borzoo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ProductActionClickListener implements android.view.View.OnClickListener {

	final ProductAdapter adapter;
	/**
	 * Install state from ProductAdapter: 0 not installed, 1 installed and current, 2 update
	 * available.
	 */
	final int action;
	final String packageName;
	final String marketUrl;
	
	ProductActionClickListener(ProductAdapter adapter, int action, String packageName, String marketUrl)
	{
		this.adapter = adapter;
		this.action = action;
		this.packageName = packageName;
		this.marketUrl = marketUrl;
	}
	
	public void onClick(View v)
	{	
		//installed and up to date: launch it, otherwise open its store page
		if (action == 1)
		{
			adapter.fragment.launchByPackage(packageName);
		}
		else
		{
            // States 0 and 2 both land here, so install and update share one store link.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(marketUrl));
            adapter.fragment.getSherlockActivity().startActivity(intent);			
		}
	}
}
