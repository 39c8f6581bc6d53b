/*
 * Shows a logo that plays the rotate animation on start, with LogoAnimationListener attached to
 * receive that animation's events.
 */
package com.soldania.borzoo.app;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

public class SplashScreen extends SherlockActivity {
	ImageView logoView;
        static int delayMillis=1000;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the window opens with the custom enter and exit animations.
		getWindow().setWindowAnimations(R.style.Animations_SmileWindow);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		logoView = (ImageView) findViewById(R.id.imgLogo);
		Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		
		logoView.startAnimation(rotation);
		// getAnimation returns the rotation passed to startAnimation on the line above.
		logoView.getAnimation().setAnimationListener(new LogoAnimationListener(this));
	}
}
