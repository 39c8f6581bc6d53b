/*
 * Holds the Favorites page's rows in one list, loaded once from the favorite reference view and
 * then the favorite content view, so categories come before contents. insertItem and removeItem
 * keep that order and find rows by kind and key, so the list can follow favorite changes without
 * reloading. Each change calls notifyDataSetChanged.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The favorite categories, then the favorite contents.
 */
public class FavoriteListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<AdapterItem> items = new ArrayList<AdapterItem>();

	public FavoriteListAdapter(Context context, ListView listView) {
		this.context = context;
		// Categories have no tag column; addItems gives them MediaKind.none.
		SearchListAdapter.addItems(context, items, "SELECT _id, title FROM " + DbNames.favoriteReferenceView
				+ " ORDER BY _id", null, CountMode.ref);
		SearchListAdapter.addItems(context, items, "SELECT _id, title, tag FROM " + DbNames.favoriteContentView
				+ " ORDER BY _id", null, CountMode.cnt);
	}

	/**
	 * Adds item, a category after the other categories and a content at the end. extra is unused.
	 */
	public void insertItem(AdapterItem item, Object extra) {
		// A row that is already present is not added a second time.
		if (indexOf(item) != -1)
			return;
		// at stops at the first content, or at the list size when all rows are categories; for
		// example [ref, ref, cnt] gives 2.
		int at = 0;
		while (at < items.size() && items.get(at).getKind() == CountMode.ref)
			at++;
		items.add(item.getKind() == CountMode.ref ? at : items.size(), item);
		notifyDataSetChanged();
	}

	/**
	 * Removes the row with item's kind and key. extra is unused.
	 */
	public void removeItem(AdapterItem item, Object extra) {
		int index = indexOf(item);
		if (index != -1) {
			items.remove(index);
			notifyDataSetChanged();
		}
	}

	/**
	 * Both kind and key must match, because a category and a content can share the same _id from
	 * their two tables.
	 */
	private int indexOf(AdapterItem item) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).getKind() == item.getKind() && items.get(i).getKey().equals(item.getKey()))
				return i;
		return -1;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(R.layout.list_view_item_row, parent, false);
			// Favorites are marked and unmarked on the All page.
			convertView.findViewById(R.id.checkBox).setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(items.get(position).getTitle());
		return convertView;
	}
}
