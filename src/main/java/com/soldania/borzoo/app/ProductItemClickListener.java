/*
 * Item click listener for the product list that holds the fragment; clicking a row itself does
 * nothing, since the handler body is empty.
 */
package com.soldania.borzoo.app;

import android.view.View;
import android.widget.AdapterView;

class ProductItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final OthersPrdFragment fragment;
	ProductItemClickListener(OthersPrdFragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
