/*
 * Second stage of the splash sequence. It makes the text logo visible when the logo's slide-in
 * starts. When the slide-in ends, it posts an OpenMainRunnable to run after
 * SplashScreen.delayMillis.
 */
package com.soldania.borzoo.app;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class LogoFadeListener implements Animation.AnimationListener
{
	final LogoAnimationListener listener;
	final ImageView view;

	LogoFadeListener(LogoAnimationListener listener, ImageView img) {
		this.listener = listener;
		view = img;
	} 

	/**
	 * After the slide-in ends, waits delayMillis before opening the main screen.
	 */
	public void onAnimationEnd(Animation animation)
	{
        new Handler().postDelayed(new OpenMainRunnable(this),SplashScreen.delayMillis);
	}

	public void onAnimationRepeat(Animation animation)
	{
	}

	/**
	 * Making the view visible here lets the logo appear exactly as its slide-in begins.
	 */
	public void onAnimationStart(Animation animation) {
		view.setVisibility(View.VISIBLE);
	}
}
