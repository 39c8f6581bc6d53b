/*
 * Exercises the sliding-menu entries of MainNew. The about, resources and register dialogs show
 * their raw text files with the installed version filled in, and the rate dialog opens the store
 * page. The contact entries open WebKitActivity. The exit dialog's cancel, confirm and rate
 * buttons each behave as expected. Helpers set a version name, build the started web activity, and
 * read the expected text from res/raw.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

/** Sliding-menu entries: info and rate dialogs, contact pages, the exit dialog, the vortex. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {
	@Test
	public void infoDialogsShowRawTextWithInstalledVersion() throws Exception {
		MainNew main = versioned();
		// Each menu entry pairs with the raw file at the same index.
		int[] entries = { R.id.about_us, R.id.our_rsc, R.id.register_bazaar };
		String[] raws = { "about", "rsc", "register" };
		for (int i = 0; i < entries.length; i++) {
			main.findViewById(entries[i]).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			// The dialog text must equal the raw file with [ver] replaced by 7.3, the version set
			// by versioned().
			assertEquals(raw(raws[i]), ((TextView) dialog.findViewById(R.id.info)).getText().toString());
			dialog.findViewById(R.id.done).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void rateDialogOpensStorePage() throws Exception {
		MainNew main = versioned();
		main.findViewById(R.id.rate_shahname).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(raw("rate"), ((TextView) dialog.findViewById(R.id.info)).getText().toString());
		dialog.findViewById(R.id.done).performClick();
		assertStorePage(main);
		assertFalse(dialog.isShowing());
		// Unlike the exit dialog's rate button, this one leaves the activity running.
		assertFalse(main.isFinishing());
	}

	@Test
	public void contactPagesLoadInWebViewUntilFullProgress() {
		MainNew main = Screens.main();
		main.findViewById(R.id.request).performClick();
		assertEquals("http://publisher.example/?page_id=45", web(main).webView.getUrl());
		main.findViewById(R.id.contact_us).performClick();
		WebKitActivity page = web(main);
		WebView view = page.webView;
		assertEquals("http://publisher.example/?page_id=2", shadowOf(view).getLastLoadedUrl());
		// UrlOverrideClient loads the link in the same web view and reports it as handled.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://publisher.example/?p=7"));
		assertEquals("http://publisher.example/?p=7", shadowOf(view).getLastLoadedUrl());

		// Wraps the view's provider in a proxy, so the test controls getProgress while every other
		// call goes to the real provider.
		final Object provider = ReflectionHelpers.getField(view, "mProvider");
		final int[] progress = { 40 };
		ReflectionHelpers.setField(view, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { WebViewProvider.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] args) throws Throwable {
						return m.getName().equals("getProgress") ? progress[0] : m.invoke(provider, args);
					}
				}));
		// After 50 ms the activity has polled and copied the progress value of 40.
		Screens.idleFor(50);
		assertEquals(40, page.progress);
		progress[0] = 100;
		Screens.idleFor(50);
		// Progress drops to 70 after reaching 100, yet the copied value must stay at 100, which
		// shows the polling stopped at 100.
		progress[0] = 70;
		Screens.idleFor(500);
		assertEquals("the loop stops at 100", 100, page.progress);
	}

	@Test
	public void backAtTopShowsExitDialogWithThreeButtons() {
		MainNew main = Screens.main();
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		assertTrue(main.isFinishing());
		// Confirming finishes the activity and kills the process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));

		// Clears the killed-process record so the rate button's kill is checked afresh.
		ShadowProcess.clearKilledProcesses();
		main = Screens.main();
		main.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.rate).performClick();
		assertStorePage(main);
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void vortexClickSpinsLogo() {
		MainNew main = Screens.main();
		main.findViewById(R.id.vortex).performClick();
		// A started spin shows up as an animation set on the logo view.
		assertNotNull(main.findViewById(R.id.vortex).getAnimation());
	}

	private static MainNew versioned() {
		MainNew main = Screens.main();
		// Sets the version name the package manager reports, which the dialogs put in place of
		// [ver].
		shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "7.3";
		return main;
	}

	private static WebKitActivity web(MainNew main) {
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WebKitActivity.class.getName(), next.getComponent().getClassName());
		// Builds the started WebKitActivity from its intent and runs it through setup, so its web
		// view exists.
		return Robolectric.buildActivity(WebKitActivity.class, next).setup().get();
	}

	private static void assertStorePage(MainNew main) {
		Intent store = shadowOf(main).getNextStartedActivity();
		// The store page is opened with ACTION_EDIT and a bazaar details URI for this package.
		assertEquals(Intent.ACTION_EDIT, store.getAction());
		assertEquals("bazaar://details?id=" + main.getPackageName(), store.getDataString());
	}

	private static String raw(String name) throws Exception {
		// Reads the file from res/raw, relative to the test's working directory.
		String text = new String(Files.readAllBytes(Paths.get("res/raw/" + name + ".txt")), StandardCharsets.UTF_8);
		return text.replace("[ver]", "7.3");
	}
}
