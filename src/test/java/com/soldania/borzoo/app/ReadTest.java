/*
 * Exercises ShowContents, the reading screen. The first test opens a long content through the All
 * page and walks through the share text, zoom, auto-scroll, the quick theme dialog and teardown.
 * The other tests build the screen directly with a saved font size via open() and check size
 * bounds, pinch steps and how a theme choice stores the face. settle() lets real threads and the
 * scroll timer run between steps.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;

import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Reading a content: ShowContents opened from the All page, its font size and quick theme rules. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {
	@Test
	public void contentOpenedFromAllPageIsReadZoomedSharedAndThemed() throws Exception {
		// 200 short lines give auto-scroll room to move.
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < 200; i++)
			body.append("line ").append(i).append('\n');
		Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title, body) VALUES (100, 1, 'long', ?)",
				new Object[]{body});
		MainNew main = Screens.main();
		// Category key "1" on the main list, then content 100, whose parentId is 1.
		tap((ListView) main.findViewById(R.id.mainList), "1");
		tap((ListView) main.findViewById(R.id.childList), "100");
		// The reading screen is built from the intent that the tap started.
		ActivityController<ShowContents> c = Robolectric.buildActivity(ShowContents.class,
				shadowOf(main).getNextStartedActivity()).setup();
		ShowContents sc = c.get();
		TextView text = (TextView) sc.findViewById(R.id.htmlcntTv);
		settle();
		assertEquals(body.toString(), text.getText().toString());
		assertEquals("no saved colour reads white", Color.WHITE, text.getCurrentTextColor());

		// ActionBarSherlock's share model is read by reflection to get the intent the share action
		// would send.
		Class<?> models = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel");
		Method get = models.getMethod("get", Context.class, String.class), intent = models.getMethod("getIntent");
		get.setAccessible(true);
		intent.setAccessible(true);
		String share = ((Intent) intent.invoke(get.invoke(null, sc, "share_history.xml"))).getStringExtra(Intent.EXTRA_TEXT);
		// Share text is the title, a newline, the body, then the shareStr resource.
		assertTrue(share.startsWith("long\n" + body + sc.getString(R.string.shareStr)));

		// Child 1 of the zoom controls enlarges the font: one press saves 13.
		zoom(sc, 1).performClick();
		assertEquals(13f, sc.prefs.getFloat("fontSize", 0), 0.01f);

		shadowOf(sc).clickMenuItem(R.id.menu_item_autoscroll);
		assertTrue(sc.autoScrolling);
		settle();
		// Once the timer has run for a while, the text has scrolled.
		assertTrue(sc.findViewById(R.id.scv_cnt).getScrollY() > 0);
		shadowOf(sc).clickMenuItem(R.id.menu_item_autoscroll);
		assertFalse(sc.autoScrolling);

		sc.findViewById(R.id.quick_theme).performClick();
		Screens.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ColorPicker picker = (ColorPicker) dialog.findViewById(R.id.picker);
		// Red with spinner position 1, then accept.
		picker.setColor(Color.RED);
		((Spinner) dialog.findViewById(R.id.spinner1)).setSelection(1);
		dialog.findViewById(R.id.accept).performClick();
		assertFalse(dialog.isShowing());
		settle();
		// Saved colour and text colour both follow the picker, and the position is saved as 1.
		assertEquals(picker.getColor(), sc.getSavedColor());
		assertEquals(picker.getColor(), text.getCurrentTextColor());
		assertEquals(1, sc.getSavedPosition());

		sc.findViewById(R.id.quick_theme).performClick();
		Screens.idle();
		dialog = ShadowDialog.getLatestDialog();
		Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner1);
		// The dialog reopens on the saved position; restore puts the spinner back to 0 and the
		// picker to white before accept.
		assertEquals(1, spinner.getSelectedItemPosition());
		dialog.findViewById(R.id.restore).performClick();
		assertEquals(0, spinner.getSelectedItemPosition());
		assertEquals(Color.WHITE, ((ColorPicker) dialog.findViewById(R.id.picker)).getColor());
		dialog.findViewById(R.id.accept).performClick();
		settle();
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		assertEquals("restore resets the face at once", Typeface.DEFAULT, text.getTypeface());
		sc.findViewById(R.id.quick_theme).performClick();
		Screens.idle();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());

		sc.findViewById(R.id.general).performClick();
		assertEquals(generalPreferenceActivity.class.getName(),
				shadowOf(sc).getNextStartedActivity().getComponent().getClassName());
		// Auto-scroll is switched back on so the teardown check has a running scroll to stop.
		shadowOf(sc).clickMenuItem(R.id.menu_item_autoscroll);
		sc.onBackPressed();
		assertTrue(sc.isFinishing());
		c.pause().stop().destroy();
		int scrolled = sc.findViewById(R.id.scv_cnt).getScrollY();
		settle();
		assertEquals("auto-scroll stops with the screen", scrolled, sc.findViewById(R.id.scv_cnt).getScrollY());
		// Destroying the screen must have cancelled the alarm timer.
		Screens.assertCancelled(sc.alarm);
	}

	@Test
	public void fontSizeKeepsWithinBoundsStepsByPinchAndOpensSavedTwelve() {
		Screens.main();
		ShowContents sc = open(12f);
		TextView text = (TextView) sc.findViewById(R.id.htmlcntTv);
		assertEquals("a saved 12 opens at 12", 12f, text.getTextSize(), 0.01f);
		sc = open(72f);
		text = (TextView) sc.findViewById(R.id.htmlcntTv);
		assertEquals(72f, text.getTextSize(), 0.01f);
		zoom(sc, 1).performClick();
		// 72 is the upper bound, so zooming in leaves it unchanged.
		assertEquals(72f, text.getTextSize(), 0.01f);
		View scroll = sc.findViewById(R.id.scv_cnt);
		// Pointers 5 px apart start the pinch, so the move to 50 changes nothing.
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_POINTER_DOWN, 5));
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_MOVE, 50));
		assertEquals("fingers 10 px apart or less do not zoom", 72f, text.getTextSize(), 0.01f);
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_POINTER_DOWN, 100));
		// Spreading from 100 to 150 would grow the size, but it is already at the upper bound.
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_MOVE, 150));
		assertEquals(72f, text.getTextSize(), 0.01f);
		// Closing from 150 to 50 shrinks by 5%: 72 * 0.95 = 68.4, which is also saved as fontSize.
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_MOVE, 50));
		assertEquals(72f * 0.95f, text.getTextSize(), 0.01f);
		assertEquals(72f * 0.95f, sc.prefs.getFloat("fontSize", 0), 0.01f);
		// Spreading again grows by 5%: 68.4 * 1.05 = 71.82, still under the bound.
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_MOVE, 150));
		assertEquals(72f * 0.95f * 1.05f, text.getTextSize(), 0.01f);
		// Once a pointer lifts, moves no longer zoom.
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_POINTER_UP, 150));
		scroll.dispatchTouchEvent(two(MotionEvent.ACTION_MOVE, 50));
		assertEquals(72f * 0.95f * 1.05f, text.getTextSize(), 0.01f);
		// At 12 px, zooming out leaves 12, the lower bound.
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
		zoom(sc, 0).performClick();
		assertEquals(12f, text.getTextSize(), 0.01f);
	}

	@Test
	public void fontPositionZeroClearsFaceOtherPositionsSaveIt() {
		Screens.main();
		ShowContents sc = open(12f);
		ColorApplyListener l = new ColorApplyListener(sc, null, null);
		// Position 2 with a font file saves the position and a non-default face.
		new ColorApplyRunnable(l, Color.RED, 2, "byekan.ttf").run();
		assertEquals(2, sc.getSavedPosition());
		assertTrue(sc.getSavedTypeface() != Typeface.DEFAULT);
		// Position 0 clears the face to the default whatever font name comes with it, while the
		// colour is still saved.
		new ColorApplyRunnable(l, Color.RED, 0, "x").run();
		assertEquals(Typeface.DEFAULT, sc.getSavedTypeface());
		assertEquals(0, sc.getSavedPosition());
		assertEquals(Color.RED, sc.getSavedColor());
	}

	/** Lets the background task, the apply thread or the scroll timer run, then idles the main looper. */
	private static void settle() throws InterruptedException {
		// Ten rounds of a 30 ms sleep followed by a looper idle, about 300 ms in all.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(30);
			Screens.idle();
		}
	}

	/**
	 * Clicks each row whose key matches; no row view is passed.
	 */
	private static void tap(ListView list, String key) {
		for (int i = 0; i < list.getCount(); i++)
			if (key.equals(((AdapterItem) list.getItemAtPosition(i)).getKey()))
				list.performItemClick(null, i, 0);
	}

	/**
	 * Index 1 raises the size and index 0 lowers it, as the tests show.
	 */
	private static View zoom(ShowContents sc, int in) {
		return ((ViewGroup) sc.findViewById(R.id.zoomControls1)).getChildAt(in);
	}

	private static ShowContents open(float savedSize) {
		// Written before the screen is built so that it opens with this size.
		MainNew.prefs.edit().putFloat("fontSize", savedSize).commit();
		Intent i = new Intent().putExtra("title", "t")
				.putExtra("item", new AdapterItem("t", null, CountMode.cnt, 0, MediaKind.none, "1"));
		return Robolectric.buildActivity(ShowContents.class, i).setup().get();
	}

	/**
	 * Pointer 0 sits at the origin and pointer 1 at x = apart, so their distance equals apart.
	 */
	private static MotionEvent two(int action, float apart) {
		PointerProperties[] p = {new PointerProperties(), new PointerProperties()};
		p[1].id = 1;
		PointerCoords[] c = {new PointerCoords(), new PointerCoords()};
		c[1].x = apart;
		return MotionEvent.obtain(0, 0, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
