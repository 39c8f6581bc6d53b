/*
 * Hosts a three-page pager with a sliding side menu and an action bar, and routes every menu entry
 * through one click handler that either switches page or opens a dialog or activity. onCreate
 * loads the default preferences into the static prefs and editor, then either asks for a storage
 * choice, when no "db_path" key exists, or builds the views at once through setupViews. Fields
 * such as viewPager, fragments, slidingMenu and timer are only assigned in setupViews, so the
 * handlers that use them rely on it having run. Page changes adjust how the menu can be swiped
 * open and refresh the first page. Back lets the current page's fragment step back first, then
 * falls back to the exit dialog. onDestroy stops the timer that setupViews starts and closes the
 * shared database instance.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.slidingmenu.lib.SlidingMenu;
import com.viewpagerindicator.TitlePageIndicator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

public class MainNew extends SherlockFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, ActionBar.OnNavigationListener


{

	public static String favoriteAction = "appdev.shekamoo.ACTION_FAVORATE";
	/**
	 * Static and reassigned on every onCreate from the application context's default preferences;
	 * setupViews reads the "isSVShowed" and "tourShowedOnce" flags from it.
	 */
	public static SharedPreferences prefs; 
	/**
	 * Editor from prefs, created in onCreate; setupViews commits the tour flag through it.
	 */
	public static SharedPreferences.Editor editor; 
	public static int theme = R.style.Theme_Sherlock;
	Handler handler;
	Timer timer;
	
	/**
	 * Order matters: index 0 is cast to AllFoodGridyFragment and index 1 to FavoratesGridyFragment
	 * in onPageSelected and onBackPressed, and the adapter gets this same list, so page numbers
	 * equal list indices.
	 */
	List<SherlockFragment> fragments;
	private Drawable.Callback drawableCallback = new ActionBarDrawableCallback(this);
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
 
	}

	@Override
	public void onPageSelected(int position) {
		// On page 0 the menu opens from a swipe anywhere; on other pages only from the screen
		// margin, leaving horizontal swipes to the pager. For example, position 2 gives
		// TOUCHMODE_MARGIN.
		slidingMenu.setTouchModeAbove(position == 0 ? SlidingMenu.TOUCHMODE_FULLSCREEN : SlidingMenu.TOUCHMODE_MARGIN);
		switch(position)
		{
		// The first page rebuilds its views each time it becomes current; the other pages need
		// nothing here.
		case 0:
			((AllFoodGridyFragment)fragments.get(0)).refreshViews();
			break;
		case 1:
			break;
			
		}
	}
	 /**
	  * Shows str in a translucent, animated, cancelable dialog; LinkMovementMethod makes links
	  * inside the text clickable, and the done button gets a listener built with this dialog.
	  */
	 public void showInfoDialog(String str) {
			final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
			dialog.setContentView(R.layout.dialog_show_our_apps_info);
			dialog.setCancelable(true);
			dialog.setOnCancelListener(new DialogCancelListener(this));
			TextView info = (TextView)dialog.findViewById(R.id.info);
			info.setText(str);
			info.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			info.setMovementMethod(LinkMovementMethod.getInstance());
			Button done = (Button)dialog.findViewById(R.id.done);
			done.setOnClickListener(new DialogDismissClickListener(this, dialog));

			dialog.show();
		}
		
		/**
		 * Exit dialog with three buttons: cancel and rate get listeners that hold the dialog,
		 * while the confirm listener is built from the activity alone.
		 */
		public void showExitDialog() {
			final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
			dialog.setContentView(R.layout.dialog_show_exit);
			dialog.setCancelable(true);
			dialog.setOnCancelListener(new DialogCancelListener(this));
			Button done = (Button)dialog.findViewById(R.id.confirm);
			Button cancel = (Button)dialog.findViewById(R.id.cancel);
			Button rate = (Button)dialog.findViewById(R.id.rate);
			cancel.setOnClickListener(new DialogCancelClickListener(this, dialog));
			ExitClickListener exitClickListener = new ExitClickListener(this);
			done.setOnClickListener(exitClickListener);
			RateAndExitListener rateAndExitListener = new RateAndExitListener(this, dialog);
			rate.setOnClickListener(rateAndExitListener);
			dialog.show();
		}
		@Override
		public void onPageScrollStateChanged(int state) {
		
		}	
		/**
		 * Same pattern as showInfoDialog but with the warning layout, a different cancel listener,
		 * and an ImageView as the done control whose listener also holds the dialog.
		 */
		public void showWarningDialog(String str) {
			final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
			dialog.setContentView(R.layout.dialog_show_our_warning);
			dialog.setCancelable(true);
			dialog.setOnCancelListener(new DismissOnCancelListener(this));
			TextView info = (TextView)dialog.findViewById(R.id.info);
			info.setText(str);
			info.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			info.setMovementMethod(LinkMovementMethod.getInstance());
			
			ImageView done = (ImageView)dialog.findViewById(R.id.done);
			done.setOnClickListener(new RateListener(this, dialog));

			
			dialog.show();
		}	
	/**
	 * Id of the last view passed to onClick, recorded before either switch runs.
	 */
	private  int selectedId;
	/**
	 * Shown by onCreate when no storage path is stored yet. The install button's listener gets
	 * this dialog, and the dismiss listener is attached after show.
	 */
	public void showMemoryDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
		dialog.setContentView(R.layout.dialog_select_memory);		
		dialog.setTitle(getString(R.string.selectMem));
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new MainCancelListener(this));
		DbPathChoiceListener installListener = new DbPathChoiceListener(this, dialog);
		((Button)dialog.findViewById(R.id.install)).setOnClickListener(installListener);
		dialog.show();
		dialog.setOnDismissListener(new MainDismissListener(this));
		updateStorageState();
		
		// Any storage state other than MEDIA_MOUNTED leaves storageMounted false, so, for example,
		// a read-only card disables the first radio option and relabels it.
		if(!storageMounted){
			
			RadioButton radio1 = (RadioButton)dialog.findViewById(R.id.radio1);
			radio1.setText(getString(R.string.notMounted));
			radio1.setEnabled(false);
			
		}
	}
	
	/**
	 * Loads the named raw text with the version inserted and shows it in the info dialog.
	 */
	private void showVersionDialog(String name)
	{
		showInfoDialog(loadRawWithVersion(name));
	}
   /**
    * Reads this package's versionName, opens the raw resource with the given name and replaces
    * every literal "[ver]" in its text with that version.
    */
   private String loadRawWithVersion(String name)
   {
	   PackageInfo pinfo = null;
	try {
		pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	} catch (PackageManager.NameNotFoundException e) {
		e.printStackTrace();
	}
	   String versionName = pinfo.versionName;
	   return readRawResource( getResourceId(name, "raw")).replace("[ver]", versionName);
   }
	  public int getResourceId(String pVariableName, String pResourcename)
	  {
	      // Looks the name up under a fixed package string instead of getPackageName();
	      // getIdentifier returns 0 when nothing matches.
	      return getResources().getIdentifier(pVariableName, pResourcename,
	          "com.soldania.borzoo" + "." + "AOTVXSBFAEGCFYCL");
	  }
	/**
	 * Created in setupViews; toggled from the home button and from the hardware menu key.
	 */
	public SlidingMenu slidingMenu;
	@Override
	public void onClick(View v) {
			selectedId = v.getId();
			// Two switches over the same id: this one closes the menu for the three page entries,
			// and the second one performs each entry's action, so a page entry both closes the
			// menu and changes page.
			switch(selectedId)
			{
				case R.id.all_foods:
				case R.id.favorite:
				case R.id.other_prd:
				slidingMenu.showContent();

				break;
			}
			switch(selectedId)
			{
				case R.id.general:
					startActivity(new Intent(this, generalPreferenceActivity.class));
					break;
				case R.id.vortex:
					// The vortex entry only plays the rotate animation on itself.
					findViewById(R.id.vortex).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
					break;
				case R.id.all_foods:
					// Page indices 0, 1 and 2 match the order of the fragments list.
					viewPager.setCurrentItem(0, true);
					break;
				case R.id.favorite:
					viewPager.setCurrentItem(1, true);
					break;
				case R.id.other_prd:
					viewPager.setCurrentItem(2, true);
					break;
				case R.id.contact_us:
					// Both web entries open WebKitActivity with a "url" extra; the Intent variable
					// declared here is reused by the next case.
					Intent i = new Intent(this, WebKitActivity.class);
					i.putExtra("url", "http://publisher.example/?page_id=2");
					startActivity(i);
					break;
					case R.id.request:
					i = new Intent(this, WebKitActivity.class);
					i.putExtra("url", "http://publisher.example/?page_id=45");
					startActivity(i);
					break;
				case R.id.tour:
					// Runs the showcase tour again on demand, separately from the automatic first
					// run in setupViews.
					new ShowcaseHelper(this).startShowcase();
					break;


					case R.id.rate_shahname:
							
						// The rate text goes through the warning dialog, whose done control has
						// its own listener, rather than through the info dialog.
						this.showWarningDialog(this.loadRawWithVersion("rate"));
						break;
					case R.id.register_bazaar:
						this.showVersionDialog("register");
						break;
					case R.id.our_rsc:
						this.showVersionDialog("rsc");
						break;
					case R.id.about_us:
						this.showVersionDialog("about");
						break;
			}
	}
	/**
	 * Both flags are written only by updateStorageState, which showMemoryDialog calls before
	 * reading storageMounted.
	 */
	boolean storageWritable = false;
	boolean storageMounted = false;
	String pressBackAgainText = new String();
	     final Handler mainHandler = new Handler();                         // Android UI handler


		/**
		 * Builds the whole screen and needs onCreate to have set the layout and prefs first: pager
		 * and fragments, title indicator, action bar, sliding menu, click wiring, the repeating
		 * timer task and the first-run tour.
		 */
		public void setupViews()
		{
			viewPager = (ViewPager)findViewById(R.id.pager);
			fragments = new Vector<SherlockFragment>();
			fragments.add(new AllFoodGridyFragment());
			fragments.add(new FavoratesGridyFragment());
			fragments.add(new OthersPrdFragment());
			// Retained fragments keep their instances when the activity is recreated, so the casts
			// by index keep reaching the same objects.
			fragments.get(0).setRetainInstance(true);
			fragments.get(1).setRetainInstance(true);
			fragments.get(2).setRetainInstance(true);
			
			// A limit of 3 is at least pages minus one, which is 2, so all three pages stay alive
			// and switching never destroys a fragment's view.
			viewPager.setOffscreenPageLimit(3);
			TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.indicator);
			viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(),this, fragments));

	        indicator.setViewPager(viewPager);
	        indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
			// The listener goes on the indicator, because TitlePageIndicator installs itself as
			// the pager's page-change listener and forwards the events.
			indicator.setOnPageChangeListener(this);
			

			final ActionBar actionBar = getSupportActionBar();
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_solid_example));
	        actionBar.setTitle("");
			// Home-as-up makes android.R.id.home reach onOptionsItemSelected, where it toggles the
			// sliding menu.
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(true);
			
            backPressPending = false;
            pressBackAgainText  =  getString(R.string.push_back_again); 
            
            
            slidingMenu = new SlidingMenu(this);
            slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
            slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
            slidingMenu.setShadowDrawable(R.drawable.shadow);
            slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
            slidingMenu.setFadeDegree(0.35f);
            slidingMenu.setBackgroundColor(Color.parseColor("#555555"));
            // SLIDING_WINDOW moves the whole window, action bar included, when the menu opens.
            slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
            // The menu layout is set before the click wiring below, which finds the menu entries
            // through findViewById.
            slidingMenu.setMenu(R.layout.menu_scrollview);
            if(!prefs.getBoolean("isSVShowed", false))
            {
            }
            findViewById(R.id.all_foods).setOnClickListener(this);
            findViewById(R.id.favorite).setOnClickListener(this);
            findViewById(R.id.other_prd).setOnClickListener(this);

            findViewById(R.id.contact_us).setOnClickListener(this);
            findViewById(R.id.request).setOnClickListener(this);
            findViewById(R.id.about_us).setOnClickListener(this);
            findViewById(R.id.general).setOnClickListener(this);
            findViewById(R.id.our_rsc).setOnClickListener(this);
            findViewById(R.id.rate_shahname).setOnClickListener(this);
            findViewById(R.id.register_bazaar).setOnClickListener(this);
            findViewById(R.id.vortex).setOnClickListener(this);
            // The tour entry is hidden; the tour still starts by itself on first launch below.
            findViewById(R.id.tour).setVisibility(View.GONE);
            slidingMenu.setOnOpenedListener(new VortexSpinner(this));
            handler = new Handler();
            AdRefreshTask adRefreshTask = new AdRefreshTask(this);
            timer = new Timer();
            // Runs every 10 s, first after 10 s, until onDestroy cancels it.
            timer.scheduleAtFixedRate(adRefreshTask, 10000, 10000);
            // The tour starts only while it has not been shown.
            boolean tourShown = prefs.getBoolean("tourShowedOnce", false);
            if(tourShown == false)
            {
            	ShowcaseHelper showcaseHelper = new ShowcaseHelper(this);
            	showcaseHelper.startShowcase();
            	// The flag is committed right after the tour starts, so later setupViews calls
            	// skip it even if the tour is left part way.
            	editor.putBoolean("tourShowedOnce", true).commit();
            }
            

		}
	  /**
	   * Reads the raw resource line by line and appends "\n" after each line, so "a\r\nb" becomes
	   * "a\nb\n". An IOException is only printed, and the text read up to that point is returned.
	   */
	  public String readRawResource(int rawResId) {
          StringBuilder sBuff = null;
          try {
              InputStream is = this.getResources().openRawResource(rawResId);
              InputStreamReader isr = new InputStreamReader(is);
              BufferedReader brd = new BufferedReader(isr);
              sBuff = new StringBuilder();

              String txtLine = brd.readLine();

              while(txtLine != null){
                  sBuff.append(txtLine).append("\n");
                  txtLine = brd.readLine();
              }

              // Closing the reader closes the underlying resource stream too.
              isr.close();
          } catch (IOException e) {
              e.printStackTrace();
          }
          return sBuff.toString();
        }
	protected String dbPath;



	private ViewPager viewPager;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView install the
        // content.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		editor = prefs.edit();
		getSupportActionBar().setTitle("");
		// With no stored "db_path", only the storage dialog is shown here and setupViews is not
		// called; otherwise the views are built directly.
		if(!prefs.contains("db_path")){
			showMemoryDialog();
		}
		else{
			setupViews();


		}

	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// The navigation position is used directly as the page index.
		viewPager.setCurrentItem(itemPosition, true);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
		// The back item comes from onCreateOptionsMenu; any id not handled here returns false so
		// default handling continues.
		switch (item.getItemId()) {
		case R.id.action_bar_go_back:
			onBackPressed();
			return true;
		case android.R.id.home:
			slidingMenu.toggle(true);
			return true;
		case R.id.action_bar_search:
			onSearchRequested();
			return true;
		}
		return false;
	}
@Override
protected void onDestroy() {
	
	super.onDestroy();
	// timer stays null when setupViews never ran, as on the first-launch storage path.
	if (timer != null)
		timer.cancel();
	ShahnameDatabase.getInstance(this).close();
}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
    private boolean menuShown = false;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = true;

	    // The menu key toggles the sliding menu and consumes the event; every other key goes to
	    // the superclass.
	    if(keyCode == KeyEvent.KEYCODE_MENU) {
            slidingMenu.toggle(true);
	    }
	    else  { result = super.onKeyDown(keyCode, event); }

	    return result;
	}
	
	@Override
	public void onLowMemory() {
		
		super.onLowMemory();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // The only item is a back arrow that is always shown in the action bar.
	    MenuItem backItem = menu.add(0, R.id.action_bar_go_back, 0, "");
	    backItem.setIcon(R.drawable.abs__ic_ab_back_holo_dark);
		backItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		return true;
	}
	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores prefsChanged under "is_prefs_changed" in the saved state.
		outState.putBoolean("is_prefs_changed", prefsChanged);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Maps the external storage state onto the two flags; only MEDIA_MOUNTED sets storageMounted
	 * to true.
	 */
	void updateStorageState() {
	    String state = Environment.getExternalStorageState();

	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        // We can read and write the media
	        storageMounted = storageWritable = true;
	    } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        // We can only read the media
	        storageWritable = true;
	        storageMounted = false;
	    } else {
	        // Something else is wrong. It may be one of many other states, but all we need
	        //  to know is we can neither read nor write
	    	storageMounted = storageWritable = false;
	    }
	}

	boolean backPressPending;
	private boolean prefsChanged  = false;
@Override
public void onBackPressed()
{
	// Pages 0 and 1 get the first chance to handle back; a true from goBack consumes it. Page 2,
	// or a false result, opens the exit dialog, and super.onBackPressed is never called here.
	if(viewPager.getCurrentItem() == 0)
	        {
	        if(((AllFoodGridyFragment)fragments.get(0)).goBack()){
	        	return;
	        }
	    
	    }
	else if(viewPager.getCurrentItem() == 1)
	{
        if(((FavoratesGridyFragment)fragments.get(1)).goBack()){
        	return;
        }
    
    }
		showExitDialog();
	
}

}
