/*
 * Lets a drawable drive the activity's action bar: each redraw request sets it again as the bar
 * background, and its animation steps run on the activity's main handler.
 */
package com.soldania.borzoo.app;

import android.graphics.drawable.Drawable;

class ActionBarDrawableCallback implements Drawable.Callback {
	final MainNew activity;
	ActionBarDrawableCallback(MainNew activity){
		this.activity=activity;
	}
	@Override
	public void invalidateDrawable(Drawable who) {
		activity.getSupportActionBar().setBackgroundDrawable(who);
	}
	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		// Drawables give scheduled times on the uptime clock, which postAtTime also uses, so the
		// value is passed through unchanged.
		activity.mainHandler.postAtTime(what, when);
	}
	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		activity.mainHandler.removeCallbacks(what);
	}
}
