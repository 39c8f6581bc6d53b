/*
 * Builds the rows under one parent id from the database. addItems runs a query and turns each
 * result row into an AdapterItem, and the constructor calls it for categories and then contents,
 * reading refResult and cntResult instead of the base tables while searching. getView shows each
 * row's title and a check box set from the stored favorite flag, and attaches a
 * FavoriteCheckListener only after the box is set.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The rows under one parent: its categories first, then its contents; while searching they come
 * from the views refResult and cntResult that runSearch made.
 */
public class SearchListAdapter extends BaseAdapter {

	ListView listView;
	Context context;
	private String parentId;
	private ArrayList<AdapterItem> items = new ArrayList<AdapterItem>();

	public SearchListAdapter(Context context, String parentId, boolean searching, ListView listView) {
		this.context = context;
		this.parentId = parentId;
		this.listView = listView;
		// The category query names parentID and the content query parentId; SQLite column names
		// ignore case, so both match the schema.
		addItems(context, items, "SELECT _id, title FROM " + (searching ? "refResult" : DbNames.referenceTable)
				+ " WHERE parentID=? ORDER BY _id", new String[]{parentId}, CountMode.ref);
		addItems(context, items, "SELECT _id, title, tag FROM " + (searching ? "cntResult" : DbNames.contentTable)
				+ " WHERE parentId=? ORDER BY _id", new String[]{parentId}, CountMode.cnt);
	}

	/**
	 * Appends an AdapterItem for each row of sql, which selects _id, title and, for contents, tag.
	 */
	static void addItems(Context context, ArrayList<AdapterItem> items, String sql, String[] args, CountMode kind) {
		Cursor cursor = ShahnameDatabase.getInstance(context).getWritableDatabase().rawQuery(sql, args);
		while (cursor.moveToNext()) {
			// A content's tag text must name a MediaKind constant, or valueOf throws
			// IllegalArgumentException. The schema defaults tag to 'none'.
			MediaKind tag = (kind == CountMode.ref) ? MediaKind.none : MediaKind.valueOf(cursor.getString(2));
			// Each item's position is its index at the time it is appended, so two categories
			// followed by one content get positions 0, 1 and 2.
			items.add(new AdapterItem(cursor.getString(1), null, kind, items.size(), tag, cursor.getString(0)));
		}
		cursor.close();
	}

	public String getParentId() {
		return parentId;
	}

	public AdapterItem getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		// A recycled row reuses the holder stored in its tag, which skips the view lookups.
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(R.layout.list_view_item_row, parent, false);
			holder = new ItemViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		AdapterItem item = getItemAt(position);
		holder.title.setText(item.getTitle());
		// The listener is detached while the stored state is shown, so a reused row reports no change.
		holder.checkBox.setOnCheckedChangeListener(null);
		// The favorite flag is read from the database each time a row is bound.
		holder.checkBox.setChecked(FavoriteDao.isFavorite(context, item));
		holder.checkBox.setOnCheckedChangeListener(new FavoriteCheckListener(this));
		return convertView;
	}
}
