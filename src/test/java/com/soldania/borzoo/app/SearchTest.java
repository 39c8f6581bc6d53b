/*
 * Checks search on the All page. search() seeds a small tree once, then sends the query through
 * SearchActivity between a pause and a resume of the main screen. The results show the path from a
 * root category down to each matching content. Back steps up that path and then leaves search.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.SearchManager;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: the query goes through SearchActivity; the All page lists the path to each match. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Built on the first search() and kept for later queries in the same test.
	 */
	private MainNew main;
	private AllFoodGridyFragment all;
	private ListView root;

	@Test
	public void resultsLeadDownToTheContentAndBackLeavesSearch() {
		// Only content 100 matches; it lies under Sub in Cat, and Other's content does not, so Cat
		// is the only root shown.
		search("Rostam");
		assertEquals("[Cat]", Screens.titles(root));
		root.performItemClick(null, 0, 0);
		assertEquals("[Sub]", Screens.titles(all.childList));
		all.childList.performItemClick(null, 0, 0);
		assertEquals("[Rostam \"the\" hero]", Screens.titles(all.childList));
		all.childList.performItemClick(null, 0, 0);
		assertEquals("Rostam \"the\" hero", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
		main.onBackPressed();
		assertEquals("[Sub]", Screens.titles(all.childList));
		main.onBackPressed();
		// The second back leaves search: the root list is shown again with the two sample
		// categories and Cat.
		assertSame(root, all.viewSwitcher.getCurrentView());
		assertEquals("[داستان‌ها, پیامک‌ها, Cat]", Screens.titles(root));
	}

	@Test
	public void quotedQueryMatchesNoMatchIsEmptyAndBackOnResultsReturnsRootList() {
		search("\"the\"");
		assertEquals("[Cat]", Screens.titles(root));
		// A query with no match leaves the root list empty while search stays on.
		search("zzz");
		assertEquals("[]", Screens.titles(root));
		main.onBackPressed();
		assertFalse(all.searching);
		assertSame(root, all.viewSwitcher.getCurrentView());
		assertEquals("[داستان‌ها, پیامک‌ها, Cat]", Screens.titles(root));
	}

	private void search(String query) {
		if (main == null) {
			Screens.db().execSQL("INSERT INTO reference_table (_id, parentID, title) VALUES (100, -1, 'Cat'), (101, 100, 'Sub'), (102, 100, 'Other')");
			Screens.db().execSQL("INSERT INTO content_table (_id, parentId, title) VALUES (100, 101, 'Rostam \"the\" hero'), (101, 102, 'none')");
			main = Screens.main();
			all = (AllFoodGridyFragment) main.fragments.get(0);
			root = (ListView) all.viewSwitcher.getChildAt(0);
		}
		Instrumentation instrumentation = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
		instrumentation.callActivityOnPause(main);
		// SearchActivity must already be finishing once set up.
		assertTrue(Robolectric.buildActivity(SearchActivity.class,
				new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)).setup().get().isFinishing());
		instrumentation.callActivityOnResume(main);
		Screens.idle();
		assertTrue(all.searching);
	}
}
