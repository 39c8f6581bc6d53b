/*
 * Drives the All page of MainNew through Robolectric, with rows inserted into the shared database.
 * It checks that taps go from the root list into categories and open contents, that back steps up
 * one level at a time before the exit dialog appears, and that runSearch records matching contents
 * and their ancestors in refResult and cntResult.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Browsing the All page: categories, sub-categories, contents, back; runSearch's ancestor walk. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	@Test
	public void categorySubCategoryContentThenBackToExitDialog() {
		Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title) VALUES (100, -1, 'Cat'), (101, 100, 'Sub')");
		Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title) VALUES (100, 101, 'Leaf'), (101, 100, 'Top')");
		MainNew main = Screens.main();
		AllFoodGridyFragment all = (AllFoodGridyFragment) main.fragments.get(0);
		ListView root = (ListView) all.viewSwitcher.getChildAt(0);
		// Two entries come before the inserted category, so Cat sits at position 2.
		assertEquals("[داستان‌ها, پیامک‌ها, Cat]", Screens.titles(root));
		// Tapping Cat flips the switcher to the child list, which lists sub-category Sub before
		// content Top.
		root.performItemClick(null, 2, 2);
		assertSame(all.childList.getParent(), all.viewSwitcher.getCurrentView());
		assertEquals("[Sub, Top]", Screens.titles(all.childList));
		// Tapping Sub pushes the current level and shows Sub's one content.
		all.childList.performItemClick(null, 0, 0);
		assertEquals("[Leaf]", Screens.titles(all.childList));
		// Leaf is a content, so it starts ShowContents with its title and key 100 and leaves the
		// list unchanged.
		all.childList.performItemClick(null, 0, 0);
		Intent shown = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowContents.class.getName(), shown.getComponent().getClassName());
		assertEquals("Leaf", shown.getStringExtra("title"));
		assertEquals("100", ((AdapterItem) shown.getParcelableExtra("item")).getKey());
		// The first back pops the level pushed for Sub. The second returns to the root list. The
		// third finds nothing left and shows the exit dialog.
		main.onBackPressed();
		assertEquals("[Sub, Top]", Screens.titles(all.childList));
		main.onBackPressed();
		assertSame(root, all.viewSwitcher.getCurrentView());
		assertNull(ShadowDialog.getLatestDialog());
		main.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
	}

	@Test
	public void runSearchKeepsEveryAncestorOnceAndForgetsTheLastSearch() {
		// The tree is A(100) > B(101) > C(102), with D(103) on its own. Content 100 sits under C,
		// 101 under B, and 102 under parent 999, which has no category.
		Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title) VALUES (100, -1, 'A'), (101, 100, 'B'), (102, 101, 'C'), (103, -1, 'D')");
		Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title) VALUES (100, 102, 'x needle'), (101, 101, 'needle y'), (102, 999, 'needle z'), (103, 103, 'other')");
		AllFoodGridyFragment all = (AllFoodGridyFragment) Screens.main().fragments.get(0);
		all.runSearch("needle");
		// x needle (under C) and needle y (under B) both lead up to A, which is recorded once; D
		// holds no match.
		assertEquals("[100, 101, 102]", ids("SELECT _id FROM refResult ORDER BY _id"));
		// needle z is kept even though its parent 999 has no category.
		assertEquals("[100, 101, 102]", ids("SELECT _id FROM cntResult ORDER BY _id"));
		all.runSearch("other");
		// The second search replaces the first one's categories instead of adding to them.
		assertEquals("[103]", ids("SELECT _id FROM refResult"));
	}

	@Test
	public void backPopsEachStackedLevelToItsListAndRowThenLeavesThePanel() {
		Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title) VALUES (100, -1, 'A'), (101, 100, 'B')");
		// Thirty sub-categories, s110 to s139, go under B, so restoring row 29 requires a scroll.
		for (int i = 110; i < 140; i++)
			Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title) VALUES (" + i + ", 101, 's" + i + "')");
		Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title) VALUES (100, 139, 'last')");
		MainNew main = Screens.main();
		AllFoodGridyFragment all = (AllFoodGridyFragment) main.fragments.get(0);
		((ListView) all.viewSwitcher.getChildAt(0)).performItemClick(null, 2, 2);
		all.childList.performItemClick(null, 0, 0);
		// Opening s139, the thirtieth row, pushes B's list together with position 29.
		all.childList.performItemClick(null, 29, 29);
		assertEquals("[last]", Screens.titles(all.childList));
		assertTrue(all.goBack());
		// Lets pending main-thread work run before the restored scroll position is read.
		Screens.idle();
		assertEquals(30, all.childList.getCount());
		assertEquals(29, all.childList.getLastVisiblePosition());
		assertTrue(all.goBack());
		assertEquals("[B]", Screens.titles(all.childList));
		// goBack returns true while a stacked level or the child panel remains, and false once the
		// root list is showing.
		assertTrue(all.goBack());
		assertFalse(all.goBack());
	}

	/**
	 * Joins the first column of each result row as "[a, b]", the same format as the title lists.
	 */
	private static String ids(String sql) {
		Cursor c = Screens.db().rawQuery(sql, null);
		StringBuilder s = new StringBuilder();
		while (c.moveToNext())
			s.append(s.length() == 0 ? "" : ", ").append(c.getInt(0));
		c.close();
		return "[" + s + "]";
	}
}
