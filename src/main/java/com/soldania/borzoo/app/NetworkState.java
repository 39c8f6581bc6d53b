package com.soldania.borzoo.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {
	static int TYPE_NOT_CONNECTED = -1;

	/**
	 * The type of the connected network (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE...), or
	 * TYPE_NOT_CONNECTED when none is connected.
	 */
	static int getConnectivityStatus(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A network that is present but not connected gives TYPE_NOT_CONNECTED, the same as no
		// network.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return activeNetwork.getType();
		}
		return TYPE_NOT_CONNECTED;
	}
}
