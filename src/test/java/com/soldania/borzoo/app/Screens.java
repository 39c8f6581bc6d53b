package com.soldania.borzoo.app;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helpers: the main screen as a returning user has it, the database, the main looper. */
final class Screens {
	/** MainNew after the storage choice (internal) and the tour were made on an earlier start. */
	static MainNew main() {
		return mainController().get();
	}

	static ActivityController<MainNew> mainController() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("db_path", RuntimeEnvironment.getApplication().getApplicationInfo().dataDir + "/databases")
				.putBoolean("tourShowedOnce", true).commit();
		ActivityController<MainNew> main = Robolectric.buildActivity(MainNew.class).setup();
		idle();
		return main;
	}

	/** Fails unless the timer was cancelled: a cancelled Timer takes no new task. */
	static void assertCancelled(java.util.Timer timer) {
		try {
			timer.schedule(new java.util.TimerTask() { public void run() {} }, 0);
			org.junit.Assert.fail("the ad timer runs on after the screen is gone");
		} catch (IllegalStateException cancelled) {
		}
	}

	static SQLiteDatabase db() {
		return ShahnameDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The titles of a list's rows, as "[a, b]". */
	static String titles(android.widget.AdapterView<?> list) {
		java.util.ArrayList<String> titles = new java.util.ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			titles.add(((AdapterItem) list.getItemAtPosition(i)).getTitle());
		return titles.toString();
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
