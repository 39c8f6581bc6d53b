package com.soldania.borzoo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the check broadcast (ReceiverConnectivity.checkAction) and starts the product check.
 */
public class ReceiverCheck extends BroadcastReceiver {

	@Override
	public void onReceive(Context ctx, Intent intent) {
		// The receiver only starts ServiceCheck; the check itself runs in that service.
		ctx.startService(new Intent(ctx, ServiceCheck.class));
	}

}
