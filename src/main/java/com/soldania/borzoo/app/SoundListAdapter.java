/*
 * Feeds a ListView with AdapterItem rows, each showing a title and a set-ringtone button. Each
 * position's row is inflated once and cached in rowViews, and convertView is never reused. The
 * adapter is also the button click listener: a click is mapped back to its list position through
 * the ListView, and the item is passed to MyApp.setAsRingtone, followed by a Persian confirmation
 * toast.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class SoundListAdapter extends BaseAdapter implements View.OnClickListener {

	private ArrayList<AdapterItem> items;
	/**
	 * Sized once in the constructor, so every position passed to getView must be below the item
	 * count at that time.
	 */
	private View rowViews[];
	private Context context;
	private ListView listView;
	private boolean highlightPending;
	private boolean locked;

	public SoundListAdapter(Context context, ArrayList<AdapterItem> items, ListView listView) {
		this.context = context;
		this.items = items;
		this.listView = listView;
		this.rowViews = new View[items.size()];
		this.highlightPending = true;
	}

	public ListView getListView() {
		return listView;
	}

	public AdapterItem getAdapterItem(int position)	{
		return items.get(position);
	}

	public boolean isLocked() {
		return locked;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getAdapterItem(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView title, isPlaying;
		Button setRing;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The title and highlight are set only when a row is first built; later calls return the
		// cached view untouched.
		if (rowViews[position] == null) {
			rowViews[position] = inflater.inflate(R.layout.list_view_item_sound_row, parent, false);
			title = (TextView) rowViews[position].findViewById(R.id.title);
			isPlaying = (TextView) rowViews[position].findViewById(R.id.isPlaying);
			setRing = (Button) rowViews[position].findViewById(R.id.setRing);
			setRing.setOnClickListener(this);
			// Rows are checked until the current ringtone's row is found
			if(highlightPending) {
				if (MyApp.isCurrentRingtone(context, getAdapterItem(position).getKey())) {
					setRing.setBackgroundColor(Color.GREEN);

					// Once this flag is cleared, rows inflated later are never tested, so at most
					// one button turns green.
					highlightPending = false;
				}
			}

            title.setText(items.get(position).title);
			if(locked)
				rowViews[position].setClickable(false);
		}
		return rowViews[position];
	}

	@Override
	public void onClick(View v) {
		AdapterItem item;
		switch (v.getId()) {
			case R.id.setRing:
				// getPositionForView maps the clicked button back to the row that holds it.
				item = getAdapterItem(getListView().getPositionForView(v));
				MyApp.setAsRingtone(context, item);
				Toast.makeText(context, ""+item.getTitle()+" به عنوان صدای زنگ انتخاب شد!", 3000).show();
				break;
			default:
				break;
		}
	}

}
