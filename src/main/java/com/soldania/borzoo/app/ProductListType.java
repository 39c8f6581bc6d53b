/*
 * Captures the type ArrayList<Product> as a Gson TypeToken, so fromJson can build a typed product
 * list.
 */
package com.soldania.borzoo.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ProductListType extends TypeToken<ArrayList<Product>> {
	final ProductFetcher fetcher;

	ProductListType(ProductFetcher fetcher){
		this.fetcher=fetcher;
	}
}
