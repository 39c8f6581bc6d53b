/*
 * Robolectric tests of the home-screen widget. Playback state lives in the static
 * RamedanWidgetProvider.player and the provider's state, so tests reset them first. addWidget
 * creates a widget and runs the updater service that fills in its views. click presses a view and
 * idles so the provider's work finishes before assertions. Clicking the title hands the playback
 * position to ShowContents, and pausing ShowContents hands it back.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: its layout from the updater service, play / pause / stop, hand-over to ShowContents. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	@Test
	public void widgetPlaysPausesStopsAndHandsPositionToShowContents() throws Exception {
		SoundTest.addSounds();
		// The static player outlives earlier tests; nulling it makes this test's play create a
		// fresh one.
		RamedanWidgetProvider.player = null;
		Application app = RuntimeEnvironment.getApplication();
		View w = addWidget();
		// Expects the title "s100" from the sounds SoundTest.addSounds adds.
		assertEquals("s100", ((TextView) w.findViewById(R.id.widgetTitle)).getText().toString());
		click(w, R.id.widgetPlay);
		assertTrue(RamedanWidgetProvider.player.isPlaying());
		Screens.idleFor(5000);
		// Play acts as a toggle: play, then pause (state Paused, not playing), then play again.
		click(w, R.id.widgetPlay);
		assertEquals(PlayState.Paused, RamedanWidgetProvider.getState());
		assertFalse(RamedanWidgetProvider.player.isPlaying());
		click(w, R.id.widgetPlay);
		assertTrue(RamedanWidgetProvider.player.isPlaying());
		click(w, R.id.widgetTitle);
		// The title click records an intent to ShowContents; building the activity from it stands
		// for the launch.
		ActivityController<ShowContents> c = Robolectric.buildActivity(ShowContents.class, shadowOf(app).getNextStartedActivity()).setup();
		Screens.idle();
		assertEquals(PlayState.Stopped, RamedanWidgetProvider.getState());
		assertTrue(c.get().isPlaying());
		// ShowContents takes over at the widget's position, 5000 ms within 50, while the widget
		// goes to Stopped.
		assertEquals(5000, c.get().getCurrentPosition(), 50);
		Screens.idleFor(2000);
		c.pause();
		Screens.idle();
		assertTrue(RamedanWidgetProvider.player.isPlaying());
		// Pausing ShowContents after 2000 ms resumes the widget at 5000 + 2000 = 7000 ms, within
		// 50.
		assertEquals(7000, RamedanWidgetProvider.player.getCurrentPosition(), 50);
		click(w, R.id.widgetStop);
		assertEquals(PlayState.Stopped, RamedanWidgetProvider.getState());
		assertFalse(RamedanWidgetProvider.player.isPlaying());
	}

	@Test
	public void openedFromWidgetInNewProcessPlaysFromStart() {
		SoundTest.addSounds();
		Application app = RuntimeEnvironment.getApplication();
		View w = addWidget();
		RamedanWidgetProvider.player = null; // a new process: the widget stays, the static player is gone
		click(w, R.id.widgetTitle);
		ShowContents show = Robolectric.buildActivity(ShowContents.class, shadowOf(app).getNextStartedActivity()).setup().get();
		assertTrue(show.isPlaying());
		// With no static player left, ShowContents starts at 0 instead of a handed-over position.
		assertEquals(0, show.getCurrentPosition(), 50);
	}

	@Test
	public void playThatCannotLoadItsSoundLeavesWidgetStopped() {
		SoundTest.addSounds();
		// An empty sound_table leaves play nothing to load.
		Screens.db().execSQL("DELETE FROM sound_table");
		RamedanWidgetProvider.player = null;
		// Resets the static state an earlier test may have left at Playing or Paused.
		RamedanWidgetProvider.setState(PlayState.Stopped);
		click(addWidget(), R.id.widgetPlay);
		assertEquals(PlayState.Stopped, RamedanWidgetProvider.getState());
		// The player exists after the click but is not playing.
		assertFalse(RamedanWidgetProvider.player.isPlaying());
	}

	/** A widget on the home screen, laid out by the updater service that adding it starts. */
	static View addWidget() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(RamedanWidgetProvider.class, R.layout.widgetlayout);
		// Adding the widget records a start of the updater service. Building the service from that
		// intent and calling startCommand(flags 0, startId 1) fills the views that getViewFor
		// returns.
		Robolectric.buildService(widgetUpdatorService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		return widgets.getViewFor(id);
	}

	static void click(View widget, int id) {
		// Idling after the click lets the posted provider and service work run before the caller
		// asserts.
		widget.findViewById(id).performClick();
		Screens.idle();
	}
}
