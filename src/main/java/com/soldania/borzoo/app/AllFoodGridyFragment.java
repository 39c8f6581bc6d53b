/*
 * Shows content categories from an SQLite database in two list panels, with text search and an
 * audio player control. mainList shows the root level, and a ViewSwitcher swaps to childList for
 * deeper levels. The static navigationStack keeps one listPos/oldRoot map per level, so goBack can
 * rebuild the previous adapter and its scroll position. A search starts in onResume when the "q"
 * preference is set: runSearch rebuilds the result views and mainList is rebuilt with searching
 * set to true. The fragment also passes MediaController requests to its own MediaPlayer.
 */
package com.soldania.borzoo.app;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ViewSwitcher;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import java.util.HashMap;
import java.util.Stack;

public class AllFoodGridyFragment extends SherlockFragment implements MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl
{
	private ListView mainList;
	ListView childList;
	ViewSwitcher viewSwitcher;	
	/**
	 * Because it is static, all instances share one stack, and each onCreateView replaces it.
	 * goBack expects every entry to hold both listPos and oldRoot.
	 */
	static Stack<HashMap<String, Integer>> navigationStack;
	boolean searching = false;
	int categoryId;
	MediaController mediaController;
	
	private	MediaPlayer		mediaPlayer;
	private	boolean			prepared	= false;
	
	private Handler handler = new Handler();
	
	/**
	 * Returns the parentID of the reference_table row with this _id, or -1 when no row matches.
	 * runSearch stops climbing when it gets -1.
	 */
	private int findParentId(SQLiteDatabase db ,int id)
	{
		int result = -1;
		Cursor cursor = db.rawQuery("SELECT r1.parentID FROM reference_table r1 WHERE r1._id=" + Integer.toString(id), null);
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			result = cursor.getInt(0);
		}
		cursor.close();
		
		return result;
	}
	
	/**
	 * The cntResult view holds content_table rows whose title contains qry. ref_id_tbl is refilled
	 * with each matched parentId and all of its ancestors. The refResult view then holds the
	 * reference_table rows whose _id is listed there. The method always returns 0.
	 */
	int runSearch(String qry)
	{		
		SQLiteDatabase db = ShahnameDatabase.getInstance(getSherlockActivity()).getWritableDatabase();
		
		// A view definition cannot take bound arguments, so embedded double quotes are escaped
		String rawQry = " create View cntResult as SELECT * from content_table c1 where  c1.title LIKE \"%"
						+ qry.replace("\"", "\"\"") + "%\"";
		
		db.execSQL("drop View if exists cntResult");
		db.execSQL(rawQry);
		rawQry = "SELECT sv.parentId from cntResult sv GROUP BY sv.parentId";
		Cursor cursor = db.rawQuery(rawQry, null);
		// The table is emptied before the inserts, so ids from an earlier search do not stay in
		// the results.
		db.execSQL("delete from ref_id_tbl;");
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			do{
				int number = cursor.getInt(0);
				// Climbs to the root. For example, a match under parent 12, whose parent is 3,
				// whose parentID is -1, inserts 12 and then 3. An ancestor shared by several
				// matches is inserted once for each match.
				while(number != -1)
				{
					ContentValues values = new ContentValues();
					values.put("num", number);
					db.insert("ref_id_tbl", null, values);
					number = findParentId(db, number);
				}
			}while(cursor.moveToNext());
		}
		cursor.close();
		
		db.execSQL("drop View if exists refResult");
		db.execSQL(" create View refResult as SELECT * from reference_table c1 where  c1._id in(select num from ref_id_tbl)" );
		
		return 0;
	}
	
	/**
	 * Wraps the adapter in a fade, then in a swing-from-bottom animation, and gives the outer
	 * adapter childList so it knows which list to animate.
	 */
	void bindAdapter(SearchListAdapter adapter)
	{
		AlphaInAnimationAdapter inner = new AlphaInAnimationAdapter(adapter);
		SwingBottomInAnimationAdapter outer = new SwingBottomInAnimationAdapter(inner);
		outer.setAbsListView(childList);
		childList.setAdapter(outer);
	}
	
	/**
	 * Returns true when it handled the back step, which happens when the child panel shows or a
	 * search is active. It returns false so the caller can handle the step otherwise. Each call
	 * pops one level and rebuilds childList from that level's oldRoot.
	 */
	boolean goBack() 
	{
		View top = viewSwitcher.getCurrentView();
		
		if(!(top instanceof ListView) || searching) //Thus, in details panel.
		{
			boolean isEmpty = navigationStack.empty();
			if(!isEmpty)
			{
				HashMap<String, Integer> level = navigationStack.pop();
				childList.setAdapter(null);
				
				Integer listPos =  level.get("listPos");
				Integer oldRoot =  level.get("oldRoot");
				
				// oldRoot is unboxed here, so a stack entry without that key throws.
				SearchListAdapter mAdap = new SearchListAdapter(getSherlockActivity(), Integer.toString(oldRoot), searching, childList);
				
				bindAdapter(mAdap);
				
				// Guarded so that a missing or unusable listPos only logs its stack trace.
				try{
					childList.setSelection(listPos);
				} catch(Exception e)
				{
					e.printStackTrace();
				}	
				
			}
			else
			{
				// With nothing left to pop during a search, this leaves search mode and reloads
				// the root list ("-1") before switching views, only when the child panel is showing.
				if(searching)
				{
					searching = false;
					mainList.setAdapter(new SearchListAdapter(getSherlockActivity(), "-1", searching, mainList));
				}
				if(!(top instanceof ListView))
					viewSwitcher.showPrevious();				
			}
			return true;
		}
		else
		{
			return	false;
		}
	}
	
	/**
	 * Redraws the visible rows of both lists. Any exception is logged, not thrown.
	 */
	void refreshViews()
	{
		try{
			childList.invalidateViews();
			mainList.invalidateViews();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// Uses the "num" argument, or 1 when the fragment has no arguments.
		categoryId = (getArguments() !=null) ? getArguments().getInt("num") : 1;
		
	}
	

	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Adds the search action with a fixed id and order 0, and always shows it in the action
		// bar.
		menu.add(0, R.id.action_bar_search, /* order */0,
                /* title */"Search")
        .setIcon(R.drawable.abs__ic_search)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.food_gridview, container, false);
		viewSwitcher = (ViewSwitcher) view.findViewById(R.id.viewSwitcher);
		
		mainList = (ListView)viewSwitcher.findViewById(R.id.mainList);
		
		LinearLayout childDetailsLayout = (LinearLayout) viewSwitcher.findViewById(R.id.ll1);
		childList = (ListView)childDetailsLayout.findViewById(R.id.childList);
		
		// A new stack on each view creation drops the levels left from an earlier view.
		navigationStack = new Stack<HashMap<String, Integer>>();
		
		SearchListAdapter adap = new SearchListAdapter(getSherlockActivity(), "-1", false, mainList);
		
		mainList.setAdapter( adap );

		// Releases any player left from an earlier onCreateView before a new one is created.
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = new MediaPlayer();

		mainList.setOnItemClickListener(
				new CategoryClickListener(AllFoodGridyFragment.this)
				);
		
		childList.setOnItemClickListener(
				
				new FoodItemClickListener(AllFoodGridyFragment.this)
				
				);	    
	    
	    return view;
	}
	
	/**
	 * The methods from here through start() forward MediaController calls to mediaPlayer.
	 * Buffering is always reported as 0.
	 */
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
	public int getBufferPercentage() {
		return 0;
	}
	@Override
	public int getCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}
	@Override
	public int getDuration() {
		return mediaPlayer.getDuration();
	}
	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}
	@Override
	public void pause() {
		mediaPlayer.pause();
	}
	@Override
	public void seekTo(int pos) {
		mediaPlayer.seekTo(pos);
	}
	@Override
	public void start() {
		mediaPlayer.start();
	}

	/**
	 * Attaches the controller to this fragment and then posts the show runnable on the fragment's
	 * handler. mediaController must already be assigned when preparation finishes.
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.d("AudioPlayer", "onPrepared");
		mediaController.setMediaPlayer(this);
		handler.post(new AllFoodControllerShowRunnable(AllFoodGridyFragment.this));
		prepared = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// A query waiting in the "q" preference is run once. The key is removed after the lists
		// are rebuilt, and any failure is logged.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        SharedPreferences.Editor spe = sp.edit();
        try
        {
	        String qry = sp.getString("q", null);
	        
	        if (qry != null) {
				
				runSearch(qry);
				mainList.setAdapter(null);
				searching = true;
				SearchListAdapter mAdap = new SearchListAdapter(getSherlockActivity(), "-1", searching, mainList);
				mainList.setAdapter(mAdap);
				
				// Switches only when the child panel, and not a ListView, is on top.
				if(!(viewSwitcher.getCurrentView() instanceof ListView))
					viewSwitcher.showNext(); //Simply display it
				spe.remove("q").commit();
			}
        }catch(Exception e)
        {
        	e.printStackTrace();
        }
	}
}
