/*
 * Checks sound categories. addSounds() seeds a root category with two sounds whose data sits in
 * sound_table, and registers their cache paths with the shadow media player. openOwnCategory()
 * opens that category from the main list, and MessagesTest reuses it. One test plays a row in
 * ShowContents and checks release on stop; the other sets a ringtone through a minimal media
 * provider and checks which row is highlighted.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Sounds: a sound category's rows play in ShowContents; a row's button sets the ringtone. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	/** Category 100 (sounds) with sounds 100 and 101; each cache folder's files are known to the shadow player. */
	static void addSounds() {
		// listMode 1 with parent -1: a root category, third on the main list after the two
		// samples.
		Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title, listMode) VALUES (100, -1, 'sounds', 1)");
		for (int id = 100; id <= 101; id++) {
			ContentValues v = new ContentValues();
			v.put("_id", id);
			v.put("parentId", 100);
			v.put("title", "s" + id);
			v.put("tag", "sound");
			Screens.db().insert("content_table", null, v);
			v.clear();
			v.put("_id", id);
			// Sound data of id - 97 bytes: 3 for sound 100 and 4 for sound 101, which is why the
			// copied files below measure 4.
			v.put("sound", new byte[id - 97]);
			Screens.db().insert("sound_table", null, v);
			// Both cache folders are registered as 60-second media with no preparation delay, so
			// either path the app plays from can prepare.
			for (String dir : new String[]{"AOTVXSBFAEGCFYCL.demo", "AOTVXSBFAEGCFYCL"})
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached(dir, id)), new ShadowMediaPlayer.MediaInfo(60000, 0));
		}
	}

	static String cached(String dir, int id) {
		return new File(Environment.getExternalStorageDirectory(), "/android/data/com.soldania.borzoo." + dir + "/sounds/" + id + ".mp3").getAbsolutePath();
	}

	/** Taps the test's own root category (after the two sample ones) and returns the child list. */
	static ListView openOwnCategory(MainNew main) {
		((ListView) main.findViewById(R.id.mainList)).performItemClick(null, 2, 0);
		// Lets the child list fill before it is returned.
		Screens.idle();
		return (ListView) main.findViewById(R.id.childList);
	}

	@Test
	public void rowTapPlaysCachedSoundAndLeavingReleases() throws Exception {
		addSounds();
		MainNew main = Screens.main();
		ListView rows = openOwnCategory(main);
		assertTrue(rows.getAdapter() instanceof SoundListAdapter);
		// Row 1 is sound 101.
		rows.performItemClick(rows.getChildAt(1), 1, 0);
		Intent open = shadowOf(main).getNextStartedActivity();
		ActivityController<ShowContents> c = Robolectric.buildActivity(ShowContents.class, open).setup();
		Screens.idle();
		// Opening the row copied sound 101's 4 bytes to the demo folder's cache.
		assertEquals(4, new File(cached("AOTVXSBFAEGCFYCL.demo", 101)).length());
		ShowContents show = c.get();
		assertTrue(show.isPlaying());
		c.pause().stop();
		// The player field is private, so it is read by reflection; after pause and stop it must
		// be released.
		java.lang.reflect.Field player = ShowContents.class.getDeclaredField("mediaPlayer");
		player.setAccessible(true);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((android.media.MediaPlayer) player.get(show)).getState());
	}

	@Test
	public void setRingMakesDefaultRingtoneAndItsRowIsHighlighted() {
		addSounds();
		// Registers Media below under the media authority, so the ringtone insert gets id 7.
		Robolectric.setupContentProvider(Media.class, "media");
		MainNew main = Screens.main();
		ListView rows = openOwnCategory(main);
		rows.getChildAt(1).findViewById(R.id.setRing).performClick();
		assertEquals("7", RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE).getLastPathSegment());
		// Sound 101's 4 bytes were copied to the default-ring file.
		assertEquals(4, new File(Environment.getExternalStorageDirectory(), "android/data/com.soldania.borzoo.AOTVXSBFAEGCFYCL/default-ring/ring.mp3").length());
		// Leaving and reopening the category redraws the rows, now marking only the ringtone's
		// row.
		main.onBackPressed();
		rows = openOwnCategory(main);
		assertFalse(green(rows.getChildAt(0)));
		assertTrue(green(rows.getChildAt(1)));
	}

	/** The media store as a 2013 device has it (Robolectric's refuses deletes that match nothing). */
	public static class Media extends android.content.ContentProvider {
		public boolean onCreate() { return true; }
		/**
		 * Queries find nothing, and deletes and updates report zero rows rather than failing.
		 */
		public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri u) { return "audio/mpeg"; }
		/**
		 * Every insert gets id 7, the value the ringtone URI is checked against.
		 */
		public Uri insert(Uri u, ContentValues v) { return android.content.ContentUris.withAppendedId(u, 7); }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * True only for a ColorDrawable background of exactly Color.GREEN.
	 */
	static boolean green(View row) {
		Drawable d = row.findViewById(R.id.setRing).getBackground();
		return d instanceof ColorDrawable && ((ColorDrawable) d).getColor() == android.graphics.Color.GREEN;
	}
}
