/*
 * Downloads a JSON array from a URL with an HTTP GET and turns it into a list of Product objects
 * with Gson. The response stream is kept in a field between the request step and the parsing step.
 */
package com.soldania.borzoo.app;

import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ProductFetcher {
	static String sampleJson="[\n{\n'mName':\"ezio\",\n'mShortInfo':\"fucker\",\n'mVersion':3,\n'mNewEvent':\"vdsvdsvb\",\n'mPackage':\"f.uck\",\n'mIconURL':\"http://s.cafebazaar.ir/1/images/basket.png\"\n}\n]";
	InputStream responseStream=null;
	public ArrayList<Product> fetchProducts(String url){
		// Returned as null when the request or the reader setup fails.
		ArrayList<Product> products=null;
		Gson gson=new Gson();
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(url);
			// Network and protocol failures are only logged; responseStream then keeps its earlier
			// value, which is null for a new fetcher.
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity httpEntity = httpResponse.getEntity();
			responseStream = httpEntity.getContent();
		} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
		} catch (ClientProtocolException e) {
					e.printStackTrace();
		} catch (IOException e) {
					e.printStackTrace();
		}
		BufferedReader reader=null;
		try {
			// A null stream makes the InputStreamReader constructor throw; that is logged, reader
			// stays null and parsing is skipped. The buffer holds 8 characters.
			reader = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"), 8);
		} catch (Exception e) {
			Log.e("Buffer Error", "Error converting result " + e.toString());
		}
		if(reader!=null){
			// A parse error from Gson is not caught here and reaches the caller, after the reader,
			// and with it the response, is closed.
			try {
				// ProductListType carries the generic type ArrayList<Product>, so Gson builds
				// Product elements instead of plain maps.
				products = gson.fromJson(reader, new ProductListType(this).getType());
			} finally {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return products;
	}

	
}
