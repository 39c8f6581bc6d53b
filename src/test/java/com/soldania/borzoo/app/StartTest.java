/*
 * Robolectric tests of the splash hand-over, the first-run storage dialog and the main screen: the
 * pager, the sliding-menu entries and keys, the one-time tour overlay and the ad refresh timer.
 * First-run state is read through the static MainNew.prefs, so tests that need a first run remove
 * keys or build a fresh MainNew.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.github.drabedor.showcaseview.ShowcaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Start, first launch and the main screen (pages, sliding menu, tour hint, ad refresh). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashOpensMainAfterItsTwoAnimations() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Setup alone must not start anything; the hand-over waits for the animations.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Idles long enough to cover both animations: 1500 ms plus SplashScreen.delayMillis.
		Screens.idleFor(1500 + SplashScreen.delayMillis);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.textLogo).getVisibility());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainNew.class.getName(), next.getComponent().getClassName());
		// After starting MainNew, the splash must also finish itself.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void firstLaunchInternalInstallSavesPathAndShowsPages() {
		MainNew main = Robolectric.buildActivity(MainNew.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog.findViewById(R.id.radioGroup1));
		// With no radio checked, install must keep the dialog open and write no db_path.
		dialog.findViewById(R.id.install).performClick();
		assertTrue("nothing checked: the dialog stays", dialog.isShowing());
		assertFalse(MainNew.prefs.contains("db_path"));
		((RadioButton) dialog.findViewById(R.id.radio0)).setChecked(true);
		dialog.findViewById(R.id.install).performClick();
		assertFalse(dialog.isShowing());
		// radio0 is the internal choice. The saved path is the app's data directory with
		// "/databases" appended.
		assertEquals(main.getApplicationInfo().dataDir + "/databases", MainNew.prefs.getString("db_path", null));
		Screens.idle();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		// The page titles come from R.array.sections; page 1 is checked against its entry.
		assertEquals(main.getResources().getStringArray(R.array.sections)[1], pager.getAdapter().getPageTitle(1));
	}

	@Test
	public void externalChoiceFollowsStorageState() {
		Robolectric.buildActivity(MainNew.class).setup();
		// With the default storage state, the external choice is disabled. After MEDIA_MOUNTED, a
		// new activity's dialog enables it, so the state is read each time the dialog is built.
		assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.radio1).isEnabled());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MainNew.class).setup();
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.radio1).isEnabled());
	}

	@Test
	public void menuEntriesMovePagerAndKeysToggleMenu() {
		MainNew main = Screens.main();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		// Entries are clicked in the order 2, 1, 0, so each click must move the pager.
		main.findViewById(R.id.other_prd).performClick();
		assertEquals(2, pager.getCurrentItem());
		main.findViewById(R.id.favorite).performClick();
		assertEquals(1, pager.getCurrentItem());
		main.findViewById(R.id.all_foods).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertFalse(main.slidingMenu.isMenuShowing());
		// The menu key opens the closed menu; opening must also start the vortex animation.
		main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(main.slidingMenu.isMenuShowing());
		assertNotNull("opening spins the vortex", main.findViewById(R.id.vortex).getAnimation());
		// The home action must close the open menu.
		shadowOf(main).clickMenuItem(android.R.id.home);
		assertFalse(main.slidingMenu.isMenuShowing());
	}

	@Test
	public void tourHintShowsOnFirstRunOnly() {
		MainNew main = Screens.main();
		Screens.idleFor(1000);
		// An activity from Screens.main() shows no overlay. Removing tourShowedOnce and building a
		// new MainNew shows exactly one overlay and sets the flag again.
		assertEquals(0, showcases(main));
		MainNew.prefs.edit().remove("tourShowedOnce").commit();
		main = Robolectric.buildActivity(MainNew.class).setup().get();
		Screens.idleFor(1000);
		assertEquals(1, showcases(main));
		assertTrue(MainNew.prefs.getBoolean("tourShowedOnce", false));
	}

	/**
	 * Counts only visible ShowcaseViews that are direct children of the decor view, which is where
	 * insertShowcaseView adds them; hidden overlays are not counted.
	 */
	private static int showcases(MainNew main) {
		ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
		int n = 0;
		for (int i = 0; i < decor.getChildCount(); i++)
			if (decor.getChildAt(i) instanceof ShowcaseView && decor.getChildAt(i).getVisibility() == View.VISIBLE)
				n++;
		return n;
	}

	@Test
	public void adViewIsRefreshedByTheTenSecondTimerUntilDestroyed() throws Exception {
		ActivityController<MainNew> c = Screens.mainController();
		MainNew main = c.get();
		View ad = main.findViewById(R.id.ad);
		// Clears invalidations from setup, so only a later refresh() (which invalidates the
		// AdView) can set the flag.
		shadowOf(ad).clearWasInvalidated();
		// The refresh timer runs on real time, not the looper clock. The test sleeps 10.5 s, past
		// the ten-second period, then idles so posted work runs.
		Thread.sleep(10500);
		Screens.idle();
		assertTrue(shadowOf(ad).wasInvalidated());
		c.pause().stop().destroy();
		// Destroying the activity must cancel main.timer.
		Screens.assertCancelled(main.timer);
	}
}
