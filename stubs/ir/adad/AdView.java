/*
 * Stand-in for the ad service's AdView (an ad network SDK that is not rebuilt here): a plain view that
 * takes its place in the layouts; refresh() asks for a new ad, which here only redraws the empty view.
 */
package ir.adad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void refresh() {
		invalidate();
	}
}
