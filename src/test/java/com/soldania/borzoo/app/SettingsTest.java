/*
 * Checks the font and shaping preferences. Settings are opened from the main screen's general
 * button, and two list preferences are picked through their dialogs. Text views created afterwards
 * must use the chosen font and shaped text, while one made before keeps the default face.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen from the sliding menu saves font and shaping, which new text views then use. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void menuOpensSettingsAndNewViewsUseTheChoice() {
		MainNew main = Screens.main();
		main.findViewById(R.id.general).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		generalPreferenceActivity settings = Robolectric.buildActivity(generalPreferenceActivity.class, next).setup().get();
		// Made before any choice, so it shows the text unshaped and keeps the default face checked
		// at the end.
		DynamicTypeFaceTextView before = new DynamicTypeFaceTextView(main);
		before.setText("کتاب");
		assertEquals("کتاب", before.getText().toString());
		// Row 0, entry 1 sets font_prefs to byekan.ttf; row 1, entry 1 sets render_prefs to "1".
		choose(settings, 0, 1);
		choose(settings, 1, 1);
		assertEquals("byekan.ttf", MainNew.prefs.getString("font_prefs", null));
		assertEquals("1", MainNew.prefs.getString("render_prefs", null));
		DynamicTypeFaceTextView view = new DynamicTypeFaceTextView(main);
		view.setText("کتاب");
		// Same presentation forms that ArabicShaper gives for this word.
		assertEquals("\uFB90\uFE98\uFE8E\uFE8F", view.getText().toString());
		assertEquals(Typeface.createFromAsset(main.getAssets(), "byekan.ttf"), view.getTypeface());
		assertEquals(Typeface.createFromAsset(main.getAssets(), "Rooznameh.ttf"), before.getTypeface());
		// A fresh main screen, so its layout's views are inflated under the new settings.
		main = Screens.main();
		TextView entry = (TextView) main.findViewById(R.id.all_foods);
		assertEquals("layout text is shaped too", "\uFEEB\uFEE4\uFEEA", entry.getText().toString());
		main.onBackPressed();
		TextView exit = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm);
		assertEquals("a button's too", "\uFEA7\uFEAE\uFEED\uFE9D", exit.getText().toString());
	}

	@Test
	public void emptyFontChoiceFallsBackInsteadOfFailing() {
		MainNew main = Screens.main();
		MainNew.prefs.edit().putString("font_prefs", new String("")).commit(); // a new string, as read from the file
		// With an empty choice the text view falls back to byekan.ttf and the button to
		// Rooznameh.ttf.
		assertEquals(Typeface.createFromAsset(main.getAssets(), "byekan.ttf"), new DynamicTypeFaceTextView(main).getTypeface());
		assertEquals(Typeface.createFromAsset(main.getAssets(), "Rooznameh.ttf"), new DynamicTypeFaceButton(main).getTypeface());
	}

	/** Taps the preference's row, then the entry in its list dialog. */
	@SuppressWarnings("deprecation")
	private static void choose(generalPreferenceActivity settings, int row, int entry) {
		// The index is passed as the id too; idling lets the dialog show before it is looked up.
		settings.getListView().performItemClick(null, row, row);
		Screens.idle();
		ListView entries = ShadowAlertDialog.getLatestAlertDialog().getListView();
		entries.performItemClick(null, entry, entry);
		Screens.idle();
	}
}
