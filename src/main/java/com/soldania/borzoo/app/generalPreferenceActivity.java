/*
 * Shows the general preferences screen built from the general_preferences XML resource.
 */
package com.soldania.borzoo.app;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public class generalPreferenceActivity extends SherlockPreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.general_preferences);
	}

}
