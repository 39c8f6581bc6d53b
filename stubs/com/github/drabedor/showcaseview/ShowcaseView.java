/*
 * Stand-in for the ShowcaseView library (the package the app names is not served by any registry), with
 * only the members the app calls, named as the library has them: a translucent overlay on the activity's
 * window that shows a title and a text at a point; show() shows it, animateGesture(x1, y1, x2, y2) moves a
 * round hint marker from the first offset to the second.
 */
package com.github.drabedor.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowcaseView extends FrameLayout {
	/** The overlay's options: hideOnClickOutside = a touch hides it, block = it blocks touches to the views under it. */
	public static class ConfigOptions {
		public boolean hideOnClickOutside;
		public boolean block = true;
	}

	private ConfigOptions options = new ConfigOptions();
	private final LinearLayout hint;
	private final View marker;

	public ShowcaseView(Context context) {
		super(context);
		setBackgroundColor(0xB0000000);
		setVisibility(View.GONE);
		hint = new LinearLayout(context);
		hint.setOrientation(LinearLayout.VERTICAL);
		addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		marker = new View(context);
		ShapeDrawable dot = new ShapeDrawable(new OvalShape());
		dot.getPaint().setColor(0xFFFFC107);
		marker.setBackground(dot);
		addView(marker, new LayoutParams(40, 40));
	}

	public static ShowcaseView insertShowcaseView(float x, float y, Activity activity, String title, String text,
			ConfigOptions options) {
		ShowcaseView view = new ShowcaseView(activity);
		view.options = options;
		view.hint.addView(view.line(title, 20));
		view.hint.addView(view.line(text, 16));
		view.hint.setY(y);
		view.marker.setX(x);
		view.marker.setY(y);
		((ViewGroup) activity.getWindow().getDecorView()).addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	private TextView line(String s, float size) {
		TextView tv = new TextView(getContext());
		tv.setText(s);
		tv.setTextSize(size);
		tv.setTextColor(Color.WHITE);
		return tv;
	}

	public void show() {
		setVisibility(View.VISIBLE);
		bringToFront();
	}

	public void animateGesture(float x1, float y1, float x2, float y2) {
		marker.setTranslationX(x1);
		marker.setTranslationY(y1);
		marker.animate().translationX(x2).translationY(y2).setDuration(1000);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (options.hideOnClickOutside && event.getAction() == MotionEvent.ACTION_UP)
			setVisibility(View.GONE);
		return options.block;
	}
}
