/*
 * Final step of the splash sequence. It starts MainNew from the splash screen, finishes the splash
 * so Back does not return to it, and replaces the transition with a fade.
 */
package com.soldania.borzoo.app;

import android.content.Intent;

class OpenMainRunnable implements Runnable {
	final LogoFadeListener listener;
	OpenMainRunnable(LogoFadeListener listener) {
		this.listener = listener;
	}

	public void run() {
		 Intent intent = new Intent(listener.listener.splash, MainNew.class);
	        listener.listener.splash.startActivity(intent);
	        listener.listener.splash.finish();
			listener.listener.splash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
	}
}
