/*
 * Shows one content item passed in the launching intent: its text is loaded by ContentLoadTask
 * into a scroll view, with pinch and button font sizing, an optional 30 ms auto-scroll, a sliding
 * side menu and a share action. Sound items also get a MediaPlayer, and the activity itself serves
 * as the MediaController's control by delegating to that player. Text color and font chosen in the
 * quick theme dialog live in the activity's private preferences, while font size lives in the
 * default preferences. setupContent does all wiring and must run after setContentView, since it
 * looks up views.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.FloatMath;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.slidingmenu.lib.SlidingMenu;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The MediaPlayerControl methods below call mediaPlayer directly, and it is only created in
 * setupContent for sound items.
 */
public class ShowContents extends SherlockFragmentActivity implements
MediaPlayer.OnPreparedListener,android.support.v4.view.ViewPager.OnPageChangeListener,View.OnClickListener,MediaController.MediaPlayerControl,ActionBar.OnNavigationListener {
	/**
	 * Created near the end of setupContent; onPrepared posts the controller-show runnable to it.
	 */
	Handler handler;
	/**
	 * True between a toggle that starts auto-scroll and the next toggle that stops it.
	 */
	boolean autoScrolling=false;
	int zoomMode=0;
	SharedPreferences.Editor prefsEditor ;
	SharedPreferences prefs;
	float zoomStartDistance=1.0f;
	/**
	 * An instance field, so it is true on the first setupContent call of each activity instance,
	 * including one made by recreate.
	 */
	private boolean firstRun=true;
	
	/**
	 * Last offset written by scrollDown.
	 */
	private int scrollPosition = 0;
	private Timer scrollTimer = null;
	/**
	 * The task scheduled on scrollTimer; a TimerTask cannot be scheduled twice, so each start
	 * makes a new one.
	 */
	private TimerTask scrollTask;
	/**
	 * Repeating ad refresh timer, started in setupContent and cancelled in onDestroy.
	 */
	Timer alarm;

	private MediaPlayer mediaPlayer;
	/**
	 * Path returned by MyApp.cacheSoundFile, also used in the playback error message.
	 */
	private String filePath;
	MediaController mediaController;

	private SlidingMenu slidingMenu;
	
	static boolean themeApplied=false;
	static boolean fontLoaded=false;
	
	private ShareActionProvider shareProvider;

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.d("AudioPlayer", "onPrepared");
		mediaController.setMediaPlayer(this);
		mediaController.setAnchorView(findViewById(R.id.cntBG));
		handler.post(new ContentsControllerShowRunnable(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// recreate runs onCreate again in a new instance, so setupContent builds a new player
		// after onStop released the old one.
		recreate();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only sound items own a player and controller; any exception from hiding, stopping or
		// releasing is logged and ignored.
		if (((AdapterItem)getIntent().getExtras().getParcelable("item"))
				.getTag() == MediaKind.sound) {
			try {
				mediaController.hide();
				mediaPlayer.stop();
				mediaPlayer.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	private void toggleAutoScroll() {

		// The flag is flipped after the timer call, so it reflects the state just requested.
		if (!this.autoScrolling) {
			showMessage("Autoscroll is running!");
			this.startAutoScroll();
			this.autoScrolling = true;
		} else {
			showMessage("Autoscroll is stoping!");
			this.stopAutoScroll();
			this.autoScrolling = false;
		}
	}
	 public void showMessage(String message) 
	    { 
	    } 
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		
	}

	@Override
	public void onPageSelected(int pos) {
		
	}

	@Override
	public void onClick(View v) {
		clickedId=v.getId();
		Intent i = null;
		
		switch (v.getId()) {
		case R.id.general:
			i = new Intent(this, generalPreferenceActivity.class);
			startActivity(i);
			onStop();
			break;
		case R.id.quick_theme:
			showQuickThemeDialog();
			break;
		}
	}
	private int clickedId;
	// distance between the first two pointers, 9 if it cannot be measured
	static float pointerDistance(MotionEvent event) {
		float distance=9;
		try{
			 distance=FloatMath.sqrt(
				    (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1)) +
				    (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1))
				);
		}catch(Exception e){
			e.printStackTrace();
		}
		return distance;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		{
			super.onCreate(savedInstanceState);
			// Window features must be requested before setContentView adds content, so this line
			// has to stay above it.
			requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
			setContentView(R.layout.htmlcntwithpic);
			setTheme(R.style.Sherlock___Theme_DarkActionBar);
			ActionBar actionBar = getSupportActionBar();
			// Default preferences hold fontSize; color, face and position are kept apart in
			// getPreferences(MODE_PRIVATE).
			prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			prefsEditor =prefs.edit();
			ZoomControls fontSizeZoomer=(ZoomControls)findViewById(R.id.zoomControls1);
			// Hidden here, but setupContent shows it again on its first run, which is always the
			// case when called from onCreate.
			fontSizeZoomer.setVisibility(View.GONE);
			getSupportActionBar().setTitle("");
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(true);
			setupContent();
			
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		getSupportMenuInflater().inflate(R.menu.share_action_provider, menu);
		// The share intent is built once when the menu is created, so it carries the body as
		// loaded at that moment.
		shareProvider = (ShareActionProvider) menu
				.findItem(R.id.menu_item_share_action_provider_action_bar).getActionProvider();

		// The provider ranks share targets by the choices recorded in this history file.
		shareProvider.setShareHistoryFileName("share_history.xml");
		shareProvider.setShareIntent(createShareIntent());
		// Both items are in group 1 with order 1 and 2, have empty titles and always show as
		// icons; their ids are handled in onOptionsItemSelected.
		menu.add(1, R.id.menu_item_autoscroll, 1, "")
		.setIcon(R.drawable.ic_action_auto_scroll)
		.setShowAsAction(	MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(1, R.id.action_bar_go_back, 2, "")
		.setIcon(R.drawable.abs__ic_ab_back_holo_dark)
		.setShowAsAction(	MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	private Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, buildShareText());
		return shareIntent;
	}

	private String buildShareText() {
		// The text is the title extra, a newline, the body from loadBody, then the shareStr
		// resource and a fixed trailing line; a missing title extra becomes the word null.
		String result = getIntent().getExtras().getString("title") + "\n";
		AdapterItem currentItem=getIntent().getExtras().getParcelable("item");
		result+=loadBody(currentItem.getKey());
		result += this.getString(R.string.shareStr)
				+ "\nhttp://cafebazaar.ir/app/com.soldania.borzoo.AOTVXSBFAEGCFYCL.demo/?l=fa";
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_item_autoscroll:
			this.toggleAutoScroll();
			return true;
		case R.id.action_bar_go_back:
			this.onBackPressed();
			return true;
		// The home button toggles the sliding menu instead of navigating up.
		case android.R.id.home:
			this.slidingMenu.toggle(true);
			return true;
		}
		// Unhandled items return false so the framework can handle them.
		return false;
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		
		 return false;
	}

	public void startAutoScroll() {
		// Does nothing while a timer exists, so repeated calls never start a second scroll loop.
		if (this.scrollTimer == null) {
			this.scrollTimer = new Timer();

			ContentsRefreshRunnable refreshIt = new ContentsRefreshRunnable(this);
			if (this.scrollTask != null) {
				this.scrollTask.cancel();
				this.scrollTask = null;
			}
			this.scrollTask = new RunOnUiTask(this, refreshIt);

			// Runs on the Timer's background thread, first after 30 ms and then every 30 ms.
			this.scrollTimer.schedule(this.scrollTask, 30, 30);
		}
	}

	public void stopAutoScroll() {
		if (this.scrollTimer != null) {
			// A cancelled Timer cannot be reused, so it is dropped and startAutoScroll makes a new
			// one.
			this.scrollTimer.cancel();
			this.scrollTimer = null;
		}
	}

	public void scrollDown() {
		ScrollView scv = (ScrollView) this.findViewById(R.id.scv_cnt);
		// Moves one pixel down from the current offset on each call; at scrollY 120 the view goes
		// to 121. ScrollView clamps offsets past the end of its content.
		this.scrollPosition = scv.getScrollY() + 1;
		scv.scrollTo(0, this.scrollPosition);
		Log.e("moveScrollView", "moveScrollView");
	}

	@Override
	protected void onPause() {
		super.onPause();

		// When the screen was opened from the widget, pausing sends the widget provider the play
		// action, the current position in milliseconds as seek, and the same item.
		if ("action.from_widget".equals(getIntent().getAction())) {
			Intent i = new Intent(this, RamedanWidgetProvider.class);
			i.setAction("widget.action_play");
			i.putExtra("seek", mediaPlayer.getCurrentPosition());
			AdapterItem item = getIntent().getExtras().getParcelable(
					"item");
			i.putExtra("item", item);
			sendBroadcast(i);
		}
	}

	/**
	 * Applies the saved color and typeface to the content text view; a null face leaves its
	 * current typeface in place.
	 */
	void applyTextStyle() {
		TextView textView = (TextView) findViewById(R.id.htmlcntTv);
		textView.setTextColor(getSavedColor());
		
		Typeface face = getSavedTypeface();
		if (face != null) {
			textView.setTypeface(face);
		}
	}

	Typeface getDefaultTypeface() {
		return Typeface.DEFAULT;
	}

	/**
	 * Returns the default face when no font name has been saved, so restoring takes effect at once.
	 */
	Typeface getSavedTypeface() {
		Typeface tf = getDefaultTypeface();
		
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		// The saved face is an asset path given to Typeface.createFromAsset, which throws if that
		// asset cannot be read.
		String face = prefs.getString("face", null);
		if (face != null) {
			tf = Typeface.createFromAsset(
					this.getAssets(),
					face);
		}
		return tf;
	}

	int getSavedColor() {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		// White when no color has been saved.
		return prefs.getInt("color", Color.WHITE);
	}

	int getSavedPosition() {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		// Spinner index of the saved font, 0 by default.
		return prefs.getInt("position", 0);
	}

	boolean saveFontAndPosition(String face, int position) {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		boolean success = editor.putString("face", face).commit();
		// The non-short-circuit & still runs the second commit when the first failed; the result
		// is true only if both commits succeed.
		success = success & editor.putInt("position", position).commit();
		return success;
	}

	boolean saveColor(int color) {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		return prefs.edit().putInt("color", color).commit();
	}

	boolean clearFontFace() {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		// Both keys go in one commit; afterwards the saved face falls back to the default and the
		// position to 0.
		return prefs.edit().remove("face").remove("position").commit();
	}

	/**
	 * Wires the screen for the item in the intent; the item extra must be present.
	 */
	public void setupContent() {
		final TextView contentView = (TextView) findViewById(R.id.htmlcntTv);
		
		ScrollView sV = (ScrollView) findViewById(R.id.scv_cnt);
		// For sound items this listener is replaced below by HideOnTouchListener, so pinch zoom
		// works only for the other kinds.
		sV.setOnTouchListener(new PinchZoomListener(this,contentView));
		ZoomControls fontSizeZoomer=(ZoomControls)findViewById(R.id.zoomControls1);
		LinearLayout lay=(LinearLayout)findViewById(R.id.contentBound);
		
		if(firstRun){
			sV.setVisibility(View.VISIBLE);
			fontSizeZoomer.setVisibility(View.VISIBLE);
			applyTextStyle();
			firstRun=false;
		}
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setBackgroundColor(Color.parseColor("#555555"));
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
		slidingMenu.setMenu(R.layout.cnt_left_menu_scrollview);
		findViewById(R.id.general).setOnClickListener(this);
		findViewById(R.id.quick_theme).setOnClickListener(this);
		
		float prefFontSize=prefs.getFloat("fontSize", 12f);
		// 12 is the layout's size, so only other stored sizes are applied, as pixels.
		if(prefFontSize!=12f){
			contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,prefFontSize);
		}
		AdapterItem item = getIntent().getExtras().getParcelable(
				"item");

		MyApp.notifyProductChanged(this, item.getKind().name());

		if (item.getTag() == MediaKind.image) {
			MyApp.loadIconDrawable(this, item.getKey());
		}
		fontSizeZoomer.setZoomSpeed(100);
		fontSizeZoomer.setOnZoomInClickListener(new FontIncreaseListener(this,contentView));
		fontSizeZoomer.setOnZoomOutClickListener(new FontDecreaseListener(this,contentView));
		if (item.getTag() == MediaKind.sound) {

			// Playback offset in milliseconds; it stays 0 unless the widget's player exists in
			// this process.
			int seek = 0;
			if ("action.from_widget".equals(getIntent().getAction())) {
				Intent stop = new Intent(this, RamedanWidgetProvider.class);
				stop.setAction("widget.action_stop");
				// A new process has no widget player yet: play from the start.
				if (RamedanWidgetProvider.player != null)
					seek = RamedanWidgetProvider.player.getCurrentPosition();
				// The widget provider is told to stop only after its position has been read.
				this.sendBroadcast(stop);
			}

			mediaPlayer = new MediaPlayer();

			mediaPlayer.setOnPreparedListener(this);

			sV.setOnTouchListener(new HideOnTouchListener(this));

			mediaController = new MediaController(this);

			File mediaDir = new File(Environment.getExternalStorageDirectory(),
					"/android/data/com.soldania.borzoo.AOTVXSBFAEGCFYCL.demo/sounds/");
			mediaDir.mkdirs();
			// Records whether the folder exists after mkdirs, whatever mkdirs returned.
			boolean storageReady = mediaDir.exists();
			MyApp.notifyProductChanged(this, storageReady ? "true" : "false");
			try {
				MyApp.notifyProductChanged(this, "start playing!");
				// prepare blocks until the file is ready, and start runs before seekTo, so
				// playback starts at 0 and then jumps to seek. An IOException from any of these
				// steps skips the rest and is reported through notifyProductChanged.
				filePath = MyApp.cacheSoundFile(this, mediaDir, item.getKey());
				mediaPlayer.setDataSource(filePath);
				mediaPlayer.prepare();
				mediaPlayer.start();
				mediaPlayer.seekTo(seek);
			} catch (IOException e) {
				MyApp.notifyProductChanged(this, "Could not open file " + filePath
						+ " for playback.");
			}

		}
		ContentLoadTask loadTask = new ContentLoadTask(this,contentView);
		loadTask.executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR);
		// A Handler built with no arguments binds to the current thread's looper, the main thread
		// when called from onCreate.
		handler = new Handler();
		ContentsAdRefreshTask adTask = new ContentsAdRefreshTask(this);
		alarm = new Timer();
		// Runs every 10 seconds after an initial 10-second delay, until onDestroy cancels it.
		alarm.scheduleAtFixedRate(adTask, 10 * 1000, 10 * 1000);
	}
	/**
	 * Looks up the row whose _id equals the key; returns an empty string when no row
	 * matches.
	 */
	public String loadBody(String key){
		// Takes the writable database from the ShahnameDatabase singleton and binds key as a query
		// argument; only the first row's body is read, then the cursor is closed.
		SQLiteDatabase db= ShahnameDatabase.getInstance(this).getWritableDatabase();
		Cursor cur=db.rawQuery("SELECT body FROM \"content_table\" where _id=?", new String[]{key});
		String content="";
		int count=cur.getCount();
		if(count>0){
			cur.moveToFirst();
			content=cur.getString(0);
		}
		cur.close();
		return content;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware menu key toggles the sliding menu and consumes the event; other keys get
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			slidingMenu.toggle(true);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	@Override
	public void onBackPressed() {
		// Back only finishes this activity.
		this.finish();
	}
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both timers run on their own threads and would keep firing after the activity is gone
		// without these calls.
		alarm.cancel();
		stopAutoScroll();
	}
	/**
	 * The MediaController calls these control methods, and each delegates to mediaPlayer.
	 */
	@Override
	public void pause() {
		mediaPlayer.pause();
		
	}
	@Override
	public int getDuration() {
		return mediaPlayer.getDuration();
	}
	@Override
	public int getCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}
	@Override
	public void seekTo(int pos) {
		mediaPlayer.seekTo(pos);
	}
	@Override
	public boolean isPlaying() {
	
		return mediaPlayer.isPlaying();
	}
	@Override
	public int getBufferPercentage() {
		// A fixed 0, so the controller shows no buffered part on its progress bar.
		return 0;
	}
	@Override
	public void start() {
		mediaPlayer.start();
		
	}
	@Override
	public boolean canPause() {
		
		return true;
	}
	@Override
	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}
	@Override
	public boolean canSeekBackward() {
		return true;
	}
	@Override
	public boolean canSeekForward() {
		return true;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity shows the controller if one exists; returning false
		// leaves the event unconsumed.
		if (mediaController != null) {
			mediaController.show();
		}
		return false;
	}

	private void showQuickThemeDialog() {
		// Builds the quick theme dialog: the color picker, preview text and font spinner start
		// from the saved color, font and position, and the accept, cancel and restore buttons get
		// their listeners.
		final Dialog dialog = new Dialog(
				this,android.R.style.Theme_Translucent_NoTitleBar
				);
		WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
		wlmp.windowAnimations = R.style.Animations_SmileWindow;
		dialog.setContentView(R.layout.dialog_quick_theme);
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new QuickThemeDismissOnCancelListener(this));

		final ColorPicker colorPicker = (ColorPicker) dialog
				.findViewById(R.id.picker);
		final SVBar svBar = (SVBar) dialog.findViewById(R.id.svbar);
		final TextView textView = (TextView) dialog.findViewById(R.id.textView1);
		// Linking the SV bar lets it adjust the saturation and value of the picker's color.
		colorPicker.addSVBar(svBar);
		int savedColor=getSavedColor();
		colorPicker.setColor(savedColor);
		textView.setTextColor(savedColor);
		colorPicker.setOnColorChangedListener(new ColorChangeListener(this, textView, colorPicker));
		
		final Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner1);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.sherlock_spinner_item,
				getResources().getStringArray(R.array.font_values2));
		spinner.setAdapter(adapter);
		// The saved index must lie within the font_values2 array.
		spinner.setSelection(getSavedPosition());

		textView.setTypeface(getSavedTypeface());
		
		spinner.setOnItemSelectedListener(new FontSpinnerListener(this, textView));

		View accept = dialog.findViewById(R.id.accept);
		accept.setOnClickListener(new ColorApplyListener(this,dialog,colorPicker));

		View cancel = dialog.findViewById(R.id.cancel);
		cancel.setOnClickListener(new QuickThemeCancelListener(this,dialog));

		View restore = dialog.findViewById(R.id.restore);
		restore.setOnClickListener(new ColorResetListener(this,spinner,colorPicker));

		dialog.show();
	}
	
}
