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
	public Object getItem(int p) {
		return getAdapterItem(p);
	}

	@Override
	public long getItemId(int p) {
		return 0;
	}

	@Override
	public View getView(int p, View oldPartialRowView, ViewGroup parent) {
		TextView tempTV, tempTV2;
		Button b;
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (rowViews[p] == null) {
			rowViews[p] = new View(context);

			rowViews[p] = li.inflate(R.layout.list_view_item_sound_row, parent, false);
			tempTV = (TextView) rowViews[p].findViewById(R.id.title);
			tempTV2 = (TextView) rowViews[p].findViewById(R.id.isPlaying);
			b = (Button) rowViews[p].findViewById(R.id.setRing);
			b.setOnClickListener(this);
			// Rows are checked until the current ringtone's row is found
			if(highlightPending) {
				if (MyApp.isCurrentRingtone(context, getAdapterItem(p).getKey())) {
					b.setBackgroundColor(Color.GREEN);

					highlightPending = false;
				}
			}

            tempTV.setText(items.get(p).title);
			if(locked)
				rowViews[p].setClickable(false);
		}
		return rowViews[p];
	}

	@Override
	public void onClick(View v) {
		AdapterItem item;
		switch (v.getId()) {
			case R.id.setRing:
				item = getAdapterItem(getListView().getPositionForView(v));
				MyApp.setAsRingtone(context, item);
				Toast.makeText(context, ""+item.getTitle()+" به عنوان صدای زنگ انتخاب شد!", 3000).show();
				break;
			default:
				break;
		}
	}

}
