/*
 * Checks a message-style category end to end. Rows are inserted straight into the database, the
 * main screen is built through Screens, and the category is opened with SoundTest.openOwnCategory.
 * A row tap must put that row's body on the clipboard and show a toast, and the share button must
 * start a chooser wrapping a text intent.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A message category: a row tap copies its text, its share button offers it to a chooser. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	@Test
	public void rowTapCopiesTextAndShareButtonSendsIt() {
		// Parent -1 makes this a root category, third on the main list, which is the row
		// openOwnCategory taps.
		Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title, listMode) VALUES (110, -1, 'msgs', 2)");
		Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title, body) VALUES (110, 110, 'a', 'first'), (111, 110, 'b', 'second')");
		MainNew main = Screens.main();
		ListView rows = SoundTest.openOwnCategory(main);
		rows.getChildAt(1).performClick();
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("متن کپی شد!", ShadowToast.getTextOfLatestToast());
		assertEquals("second", MyApp.resolveAdapterId(rows.getAdapter()));
		// Sharing is tried on row 0 so its text differs from the row just copied.
		rows.getChildAt(0).findViewById(R.id.shareBtn).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("first", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}
}
