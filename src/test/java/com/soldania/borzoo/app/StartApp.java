/*
 * Drives the app the way a user starts it, under Robolectric with native graphics. The splash
 * activity is launched, and five seconds of main-looper time pass so it can start the next
 * activity. That activity is built from the recorded intent, and the first-run storage dialog is
 * answered with the first radio button. The visible texts of the dialog and the main screen are
 * printed, and the main screen is rendered to a PNG. The order matters: the intent exists only
 * after the splash has idled, and the dialog only after MainNew's setup.
 */
package com.soldania.borzoo.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: the app from its launcher screen to the main screen, printed and drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("SplashScreen opened " + next.getComponent().getClassName());
		MainNew main = Robolectric.buildActivity(MainNew.class, next).setup().get();
		android.app.Dialog storage = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		System.out.println("First start, storage dialog:");
		print(storage.getWindow().getDecorView(), "  ");
		((android.widget.RadioButton) storage.findViewById(R.id.radio0)).setChecked(true);
		storage.findViewById(R.id.install).performClick();
		// Lets the work posted by the install click run before the main screen is printed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		View screen = main.getWindow().getDecorView();
		System.out.println("Main screen:");
		print(screen, "  ");
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		// The decor view is not laid out in a headless run. Exact 480x800 specs and the matching
		// layout give it the bitmap's size, so draw fills the whole picture.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory; FileOutputStream throws if target does
		// not exist.
		FileOutputStream out = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Picture: target/start.png");
	}

	/**
	 * Walks the tree depth first and prints the non-empty text of each TextView, buttons included.
	 * A view that is not VISIBLE is skipped with its whole subtree. The indent is passed on
	 * unchanged, so the output is flat.
	 */
	private static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(indent + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent);
	}
}
