/*
 * Resizes the content text with a two-finger pinch and stores each new size under "fontSize". The
 * start distance and zoom flag are kept on ShowContents, so they carry over from one touch event
 * to the next.
 */
package com.soldania.borzoo.app;

import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class PinchZoomListener implements View.OnTouchListener {
	final ShowContents sc;
	final TextView view;

	PinchZoomListener(ShowContents showContents, TextView txtView) {
		sc = showContents;
		view = txtView;
	}

	public boolean onTouch(View v, MotionEvent event) {
		// zoomMode: 1 while zooming, 0 otherwise
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:

			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			sc.zoomStartDistance = sc.pointerDistance(event);
			Log.d("AudioPlayer", "oldDist=" + sc.zoomStartDistance);
			// A second pointer closer than 10 px to the first does not start a zoom.
			if (sc.zoomStartDistance > 10f) {
				sc.zoomMode = 1;
				Log.d("AudioPlayer", "mode=ZOOM");
			}

			break;
		case MotionEvent.ACTION_MOVE:

			if (sc.zoomMode == 1) {
				float newDist = sc.pointerDistance(event);
				if (newDist > 10f) {
					float scale = newDist / sc.zoomStartDistance;
					// Only the direction of the pinch matters. Each move step scales by a fixed
					// 5%, so 20 px becomes 21 px when spreading or 19 px when pinching, whatever
					// the distance ratio; a ratio of exactly 1 leaves the size unchanged.
					if (scale > 1)
						scale = 1.05f;
					if (scale < 1)
						scale = 0.95f;
					float newSize = view.getTextSize() * scale;

					// Sizes strictly between 12 and 72 px are applied. Outside that range, only a
					// step back toward it is allowed: 70 px growing to 73.5 is rejected, while a
					// size already above 72 may still shrink.
					if (newSize < 72 && newSize > 12 || newSize >= 72
							&& scale < 1 || newSize <= 12 && scale > 1) {
						view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
						sc.prefsEditor.putFloat("fontSize", newSize);
						sc.prefsEditor.commit();
					}
				}

			}
			break;
		case MotionEvent.ACTION_UP:

			break;
		case MotionEvent.ACTION_POINTER_UP:
			sc.zoomMode = 0;
			break;
		}
		// Returning false leaves the event to the view, so its own touch handling still runs.
		return false;
	}
}
