/*
 * A ScrollView that calls an optional callback after each change of its scroll position, so a
 * caller can react to scrolling.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MenuScrollView extends ScrollView {
    public MenuScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ActionCallback scrollListener;

    public MenuScrollView(Context context, AttributeSet attrs) {

		
        super(context, attrs);
    }

    public MenuScrollView(Context context) {
        super(context);
    }
    public void setOnScrollChangedListener(ActionCallback l) {
        scrollListener = l;
    } 

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The callback runs after the superclass has handled the scroll; until one is set, or
        // after null is passed in, nothing extra runs.
        if (scrollListener != null) {
        	scrollListener.execute();
        }
    }
}
