/*
 * Browses the user's favorites with the same two-panel list layout and navigation stack as the
 * food list, and passes MediaController calls to its own MediaPlayer. mainList starts with a
 * FavoriteListAdapter. Deeper levels are shown in childList, and goBack rebuilds them from
 * navigationStack as SearchListAdapter instances. getMainList gives other classes access to the
 * root list.
 */
package com.soldania.borzoo.app;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ViewSwitcher;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.HashMap;
import java.util.Stack;

public class FavoratesGridyFragment extends SherlockFragment implements MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl
{
	
	int categoryId;
	
	private MediaPlayer mediaPlayer;
	private	boolean			prepared	= false;	
	ListView childList;
	ViewSwitcher viewSwitcher;
	
	MediaController mediaController;
	
	private ListView mainList;
	
	private Handler handler = new Handler();
	/**
	 * Being static, it is shared by all instances and replaced on each onCreateView. Every entry
	 * must hold listPos and oldRoot.
	 */
	static Stack<HashMap<String, Integer>> navigationStack;
	
	boolean searching = false;
	
	/**
	 * Returns true when it handled the back step, which happens when the child panel is showing or
	 * searching is set. Otherwise it returns false. The stack is checked before the current view
	 * is read, and only a non-empty stack pops a level.
	 */
	boolean goBack() {
		
		boolean isEmpty = navigationStack.empty();
		View top = viewSwitcher.getCurrentView();
		
		if(!(top instanceof ListView) || searching) //Thus, in details panel.
		{
			if(!isEmpty)
			{
				HashMap<String, Integer> level = navigationStack.pop();
				
				childList.setAdapter(null);
				
				Integer listPos =  level.get("listPos");
				Integer oldRoot =  level.get("oldRoot");
				
				// The previous level is rebuilt as a SearchListAdapter from oldRoot and gets the
				// current searching flag. An entry without oldRoot throws when it is unboxed.
				childList.setAdapter(new SearchListAdapter(getSherlockActivity(), Integer.toString(oldRoot), searching, childList));
				
				// A missing or unusable listPos only logs its stack trace.
				try{
					childList.setSelection(listPos);
				} catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				// With an empty stack during a search, this restores the favorites root and
				// returns without switching views. In the non-search case the view goes back to
				// the previous panel.
				if(searching)
				{
					searching = false;
					mainList.setAdapter(new FavoriteListAdapter(getSherlockActivity(), mainList));
					return true;
				}
				viewSwitcher.showPrevious();
			}
			return true;
		}

		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		

		categoryId = (getArguments() !=null) ? getArguments().getInt("num") : 1;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fav_gridmenu, container, false);
		viewSwitcher = (ViewSwitcher) view.findViewById(R.id.viewSwitcher);

		this.mainList = (ListView)viewSwitcher.findViewById(R.id.mainList);
		
		LinearLayout childDetailsLayout = (LinearLayout) viewSwitcher.findViewById(R.id.ll1);
		childList = (ListView)childDetailsLayout.findViewById(R.id.childList);
				
		navigationStack = new Stack<HashMap<String, Integer>>();
		mainList.setAdapter(new FavoriteListAdapter(getSherlockActivity(), mainList));

		// Releases any player left from an earlier view before a new one is created.
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = new MediaPlayer();
	    
		mainList.setOnItemClickListener(
				
				new FavoriteCategoryClickListener(FavoratesGridyFragment.this)
				
				);
		
		childList.setOnItemClickListener(

                new FavoriteItemClickListener(FavoratesGridyFragment.this)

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
	 * Attaches the controller to this fragment and posts the show runnable on the handler.
	 * mediaController must already be assigned before preparation finishes.
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.d("AudioPlayer", "onPrepared");
		mediaController.setMediaPlayer(this);
		handler.post(new FavoriteControllerShowRunnable(FavoratesGridyFragment.this));
		prepared = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	public ListView getMainList() {
		return mainList;
	}
}
