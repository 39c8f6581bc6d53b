/*
 * Drives the other-products page and the catalog check through Robolectric. Products are either
 * written into the products table directly or served as a JSON catalog plus icon from a
 * CatalogServer over a temporary folder. check() replays the connectivity broadcast and starts the
 * resulting ServiceCheck by hand. It then waits on the shared running counter until the background
 * tasks and the main looper are quiet, and returns the notifications posted.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import catalog.CatalogServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Other products page (install / run / update) and the product check from the connectivity broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
	/**
	 * Row button labels, compared verbatim with each row's button text.
	 */
	static final String INSTALL = "\u0646\u0635\u0628", RUN = "\u0627\u062c\u0631\u0627",
			UPDATE = "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc";
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	Application app = RuntimeEnvironment.getApplication();
	CatalogServer server;
	byte[] icon;
	/**
	 * Background tasks handed out and not yet finished; it is raised before submission and lowered
	 * in a finally, so a task that throws still brings it back to zero.
	 */
	final AtomicInteger running = new AtomicInteger();

	@Before
	public void setUp() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A 2x2 PNG gives real icon bytes; the same array is served as icon.png and stored by
		// product(), so blob lengths can be compared with icon.length.
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB), "png", out);
		icon = out.toByteArray();
		write("icon.png", icon);
		// Serves the temporary folder's files; url(name) yields the address that catalog() and
		// check() hand to the app.
		server = new CatalogServer(tmp.getRoot(), 0);
		// Counts the background tasks, which still run on THREAD_POOL_EXECUTOR, so check() can wait for them.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(final Runnable task) {
				running.incrementAndGet();
				BackgroundTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
					public void run() {
						try {
							task.run();
						} finally {
							running.decrementAndGet();
						}
					}
				});
			}
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void pageListsByPriorityWithInstallRunUpdate() {
		product("Inst", "p.inst", 1, 3);
		product("Run", "p.run", 3, 0);
		product("Upd", "p.upd", 5, 1);
		// Installed versions decide the button: p.run matches its stored version 3, p.upd at 2 is
		// behind its 5, and p.inst is not installed.
		install("p.run", 3);
		install("p.upd", 2);
		// A launcher activity for p.run lets its row's button start it rather than open a details
		// page.
		ComponentName launcher = new ComponentName("p.run", "p.run.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		MainNew main = Screens.main();
		main.findViewById(R.id.other_prd).performClick();
		// The third fragment is the products page; its first children are followed down until the
		// ListView turns up.
		View list = main.fragments.get(2).getView();
		while (!(list instanceof ListView))
			list = ((ViewGroup) list).getChildAt(0);
		// Rows come out by ascending priority column: Run (0), Upd (1), Inst (3).
		String[][] rows = { { "Run", RUN }, { "Upd", UPDATE }, { "Inst", INSTALL } };
		assertEquals(3, ((ListView) list).getCount());
		for (int i = 0; i < 3; i++) {
			View row = ((ListView) list).getAdapter().getView(i, null, (ListView) list);
			assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertEquals(rows[i][1], ((Button) row.findViewById(R.id.runOrInstall)).getText().toString());
			// The new marker shows only on the row that needs an update.
			assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.isNew).getVisibility());
			row.findViewById(R.id.runOrInstall).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			// The runnable row starts its launcher; the others open a details link built from the
			// lowercased title, e.g. id=p.upd for Upd.
			if (i == 0)
				assertEquals(launcher, started.getComponent());
			else
				assertEquals("bazaar://details?id=p." + rows[i][0].toLowerCase(), started.getDataString());
		}
	}

	@Test
	public void connectivityBroadcastStoresCatalogProductsWithIconsAndNotifies() throws Exception {
		catalog("A", "e1", 1, "B", "", 1);
		assertEquals(2, check().size());
		Cursor c = Screens.db().rawQuery("SELECT pname, ppkg, pversion, pparioty, picon FROM products ORDER BY pname", null);
		assertEquals(2, c.getCount());
		c.moveToFirst();
		// Row A keeps its name, package p.a, version 1 and priority 7 from the catalog template.
		assertEquals("A p.a 1 7", c.getString(0) + " " + c.getString(1) + " " + c.getInt(2) + " " + c.getInt(3));
		// The blob matches the served PNG's length, so the icon was fetched from its URL.
		assertEquals(icon.length, c.getBlob(4).length);
		c.close();
	}

	@Test
	public void newsCodesAndUnfetchableCatalogKeepsTable() throws Exception {
		catalog("A", "e1", 1, "B", "", 1);
		check();
		assertEquals("e1", text("A"));
		// B has an empty event, so its text ends with a fixed phrase instead.
		assertTrue("new without event: 1", text("B").endsWith("\u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"));
		catalog("A", "e2", 1, "B", "", 2);
		assertEquals(2, check().size());
		assertEquals("changed event: 2", "e2", text("A"));
		// B's version went from 1 to 2, so its text is a fixed prefix followed by the new version
		// 2.
		assertTrue("newer version: 3", text("B").startsWith("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062c\u062f\u06cc\u062f2"));
		String before = table();
		// Without the catalog the fetch fails: no notification is posted and the stored rows,
		// icons included, stay as they were.
		new File(tmp.getRoot(), "catalog.json").delete();
		assertEquals(0, check().size());
		assertEquals(before, table());
	}

	private void product(String name, String pkg, int version, int priority) {
		ContentValues v = new ContentValues();
		v.put("pname", name);
		v.put("ppkg", pkg);
		v.put("pversion", version);
		v.put("pparioty", priority);
		v.put("picon", icon);
		Screens.db().insert("products", null, v);
	}

	private void install(String pkg, int versionCode) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private void write(String name, byte[] data) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(tmp.getRoot(), name));
		out.write(data);
		out.close();
	}

	/** Two catalog entries: name, event, version for each. */
	private void catalog(String n1, String e1, int v1, String n2, String e2, int v2) throws Exception {
		// Lenient JSON with single quotes; each entry gets package p.<lowercased name>, a fixed
		// priority 7 and the served icon's URL.
		String f = "{mName:'%s',mShortInfo:'s',mNewEvent:'%s',mVersion:%d,mPackage:'p.%s',mParioty:7,mIconURL:'%s'}";
		write("catalog.json", ("[" + String.format(f, n1, e1, v1, n1.toLowerCase(), server.url("icon.png")) + ","
				+ String.format(f, n2, e2, v2, n2.toLowerCase(), server.url("icon.png")) + "]").getBytes("UTF-8"));
	}

	/** The system's connectivity broadcast, the service it leads to, its background tasks: the notifications posted. */
	private List<Notification> check() throws Exception {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Clearing first means the result holds only this round's notifications.
		nm.cancelAll();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catalog_url", server.url("catalog.json")).commit();
		// An active, connected Wi-Fi network for the receiver to find when the broadcast arrives.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Delivers the broadcast; its receiver must start ServiceCheck, whose start intent is
		// taken next.
		Screens.idle();
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(ServiceCheck.class.getName(), start.getComponent().getClassName());
		// Robolectric records started services without running them, so the service is built from
		// the recorded intent and started here.
		Robolectric.buildService(ServiceCheck.class, start).create().startCommand(0, 1);
		// Waits for the pool to drain, then idles so the tasks' main-thread results run; this
		// repeats because those results may submit further tasks.
		do {
			while (running.get() > 0)
				Thread.sleep(10);
			Screens.idle();
		} while (running.get() > 0);
		return shadowOf(nm).getAllNotifications();
	}

	/**
	 * Body of the first notification whose title matches, or null when none does.
	 */
	private String text(String title) {
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
			if (title.equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()))
				return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		return null;
	}

	/**
	 * Snapshot of each row's name, event, version and icon length, ordered by name, so two states
	 * compare as strings.
	 */
	private String table() {
		Cursor c = Screens.db().rawQuery("SELECT pname, pevent, pversion, length(picon) FROM products ORDER BY pname", null);
		String s = "";
		while (c.moveToNext())
			s += c.getString(0) + c.getString(1) + c.getInt(2) + c.getInt(3) + ";";
		c.close();
		return s;
	}
}
