/*
 * Fetches the product list from the URL given as the task's first parameter on a background
 * thread. On completion, a non-null list is handed to ServiceCheck.startUpdate. A failed fetch is
 * only logged: the result stays null, so no update is started.
 */
package com.soldania.borzoo.app;

import android.util.Log;

import java.util.ArrayList;

/**
 * Initializes json download process 
 */
public class JsonDownloadTask extends BackgroundTask<String, Void, ArrayList<Product>>{

	final ServiceCheck service;
	
	public JsonDownloadTask(ServiceCheck serv){
		service = serv;
	}

	@Override
	protected ArrayList<Product> doInBackground(String... params) {

		ProductFetcher fetcher = new ProductFetcher();
		ArrayList<Product> list = null;
		try {
			list = fetcher.fetchProducts(params[0]);
			Log.v("?????????????!!!!!!!!!!!!!!!!!!!!>>>>>>>>>>>" , "json downloaded!");
		} catch (Exception e) {
			Log.v("?????????????!!!!!!!!!!!!!!!!!!!!>>>>>>>>>>>" , "json not downloaded!");
		}
		
		return list;
	}
	
	@Override
	protected void onPostExecute(ArrayList<Product> result) {
		super.onPostExecute(result);
		if(result != null){
			Log.v("?????????????!!!!!!!!!!!!!!!!!!!!>>>>>>>>>>>" , "retrieved goto analyse");
			service.startUpdate(result);
		}
	}


}
