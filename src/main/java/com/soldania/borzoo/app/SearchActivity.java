package com.soldania.borzoo.app;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Search target of MainNew: stores the query under "q", which the All page runs and removes on
 * its next resume, and closes.
 */
public class SearchActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
			// commit() writes synchronously, so the query is stored before finish() and the All
			// page's resume.
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("q", getIntent().getStringExtra(SearchManager.QUERY)).commit();
		}
		finish();
	}
}
