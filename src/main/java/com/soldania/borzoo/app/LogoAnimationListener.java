/*
 * Chains the splash screen's animations. When the first logo animation ends, the text logo starts
 * the slide_in animation and gets a LogoFadeListener, which later opens the main screen.
 */
package com.soldania.borzoo.app;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class LogoAnimationListener implements Animation.AnimationListener
{
	final SplashScreen splash;
	LogoAnimationListener(SplashScreen splash) {
		this.splash = splash;
	} 

	public void onAnimationEnd(Animation animation)
	{
		ImageView img = (ImageView) splash.findViewById(R.id.textLogo);
		Animation slideIn = AnimationUtils.loadAnimation(splash, R.anim.slide_in);
		img.startAnimation(slideIn);
		img.getAnimation().setAnimationListener(
				new LogoFadeListener(this, img));
	}

	public void onAnimationRepeat(Animation animation)
	{
	}

	public void onAnimationStart(Animation animation)
	{
	}
}
