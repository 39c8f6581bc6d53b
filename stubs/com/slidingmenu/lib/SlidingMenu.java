/*
 * Stand-in for the SlidingMenu library (not served by any registry), with only the members the app calls,
 * named as the library has them. It wraps the activity's window content, puts the inflated menu layout behind
 * it (so activity.findViewById finds the menu's views), toggle(boolean) toggles the menu over the content,
 * short of the behind offset, and tells the opened listener; showContent() shows the content again. Touch modes, shadow and fade are taken but not used.
 */
package com.slidingmenu.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	/** Told when the menu has opened. */
	public interface OnOpenedListener {
		void onOpened();
	}

	public static final int SLIDING_WINDOW = 0;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private final FrameLayout behind;
	private OnOpenedListener openedListener;

	public SlidingMenu(Activity activity) {
		super(activity);
		behind = new FrameLayout(activity);
		behind.setVisibility(View.GONE);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent = slideStyle == SLIDING_WINDOW ? (ViewGroup) activity.getWindow().getDecorView()
				: (ViewGroup) activity.findViewById(android.R.id.content);
		View above = parent.getChildAt(0);
		parent.removeView(above);
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutId) {
		behind.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutId, behind, true);
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	public void setTouchModeAbove(int mode) {
	}

	public void setBehindOffsetRes(int resId) {
		((LayoutParams) behind.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(resId);
	}

	public void setShadowWidthRes(int resId) {
	}

	public void setShadowDrawable(int resId) {
	}

	public void setFadeDegree(float degree) {
	}

	public boolean isMenuShowing() {
		return behind.getVisibility() == View.VISIBLE;
	}

	/** Shows the content, closing the menu. */
	public void showContent() {
		behind.setVisibility(View.GONE);
	}

	/** Toggles the menu; opening it slides the content aside and tells the opened listener. */
	public void toggle(boolean animate) {
		if (isMenuShowing()) {
			showContent();
			return;
		}
		// animate is ignored in this stub: the menu appears at once and the listener is told at
		// once, while the library slides the menu in when animate is true.
		behind.setVisibility(View.VISIBLE);
		behind.bringToFront();
		if (openedListener != null)
			openedListener.onOpened();
	}
}
