/*
 * Checks favorites end to end. Clicking a row's check box on the All page stores the mark, and the
 * Favorites page lists marked rows with categories first and opens them. A new MainNew reads the
 * marks back from the database.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favorites: a row's box on the All page marks it, the Favorites page lists and opens it. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	@Test
	public void checkedContentIsListedOpenedAndGoneWhenUnchecked() {
		MainNew main = rows();
		AllFoodGridyFragment all = (AllFoodGridyFragment) main.fragments.get(0);
		ListView favorites = ((FavoratesGridyFragment) main.fragments.get(1)).getMainList();
		((ListView) all.viewSwitcher.getChildAt(0)).performItemClick(null, 2, 2);
		Screens.idle();
		box(all.childList, 0).performClick();
		// The Favorites list updates right after the click, without the page being rebuilt.
		assertEquals("[Leaf]", Screens.titles(favorites));
		favorites.performItemClick(null, 0, 0);
		Intent shown = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowContents.class.getName(), shown.getComponent().getClassName());
		assertEquals("Leaf", shown.getStringExtra("title"));
		box(all.childList, 0).performClick();
		assertEquals("[]", Screens.titles(favorites));
	}

	@Test
	public void favoritesAreStoredAndCategoriesOpenFromTheFavoritesPage() {
		MainNew main = rows();
		AllFoodGridyFragment all = (AllFoodGridyFragment) main.fragments.get(0);
		ListView root = (ListView) all.viewSwitcher.getChildAt(0);
		root.performItemClick(null, 2, 2);
		Screens.idle();
		box(all.childList, 0).performClick();
		// Cat is marked from the root list, where it is at position 2 after the two leading
		// entries.
		box(root, 2).performClick();
		// A new MainNew reloads from the database, so the marks persist and Cat's box shows as
		// checked.
		main = Screens.main();
		FavoratesGridyFragment fav = (FavoratesGridyFragment) main.fragments.get(1);
		// Cat comes before Leaf because FavoriteListAdapter lists categories before contents.
		assertEquals("[Cat, Leaf]", Screens.titles(fav.getMainList()));
		all = (AllFoodGridyFragment) main.fragments.get(0);
		assertTrue(box((ListView) all.viewSwitcher.getChildAt(0), 2).isChecked());
		fav.getMainList().performItemClick(null, 0, 0);
		assertSame(fav.childList.getParent(), fav.viewSwitcher.getCurrentView());
		assertEquals("[Leaf]", Screens.titles(fav.childList));
		// After switching to the favorite tab, back leaves Cat's child list and returns to the
		// main list.
		main.findViewById(R.id.favorite).performClick();
		main.onBackPressed();
		assertSame(fav.getMainList(), fav.viewSwitcher.getCurrentView());
	}

	private static MainNew rows() {
		Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title) VALUES (100, -1, 'Cat')");
		Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title) VALUES (100, 100, 'Leaf')");
		return Screens.main();
	}

	/**
	 * getChildAt counts only the visible rows, so the first visible position is subtracted.
	 */
	private static CheckBox box(ListView list, int position) {
		return (CheckBox) list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.checkBox);
	}
}
