/*
 * Runs ServiceCheck.checkUpdates on the product list in the background. Then, on the UI thread, it
 * logs each returned ProductInfo as JSON and passes it to notifyNews. A null result produces no
 * notifications.
 */
package com.soldania.borzoo.app;

import android.util.Log;

import java.util.ArrayList;

class ProductInfoTask extends BackgroundTask<ArrayList<Product>, Void, ArrayList<ProductInfo>>{
	final ServiceCheck service;
	ProductInfoTask(ServiceCheck serv) {
		service = serv;
	}
	@Override
	protected ArrayList<ProductInfo> doInBackground(ArrayList<Product>... params) {
		ArrayList<ProductInfo> infoList = service.checkUpdates(params[0]);
		return infoList;
	}
	@Override
	protected void onPostExecute(ArrayList<ProductInfo> result) {
		super.onPostExecute(result);
		if(result != null)
			for(int i=0; i<result.size(); i++){
				ProductInfo info = result.get(i);
				Log.v("?????????????!!!!!!!!!!!!!!!!!!!!>>>>>>>>>>> finish", (new com.google.gson.Gson()).toJson(info));
				service.notifyNews(info);
			}
		
	}
	

}
