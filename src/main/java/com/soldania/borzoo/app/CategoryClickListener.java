package com.soldania.borzoo.app;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Taps on the All page's main list. open() is the one place all four list click listeners open a
 * row with.
 */
class CategoryClickListener implements AdapterView.OnItemClickListener {
	final AllFoodGridyFragment fragment;

	CategoryClickListener(AllFoodGridyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AdapterItem item = (AdapterItem) parent.getItemAtPosition(position);
		// Only an opened category switches to the child list; a content starts its own activity
		// and leaves the page as it is.
		if (open(fragment.getSherlockActivity(), item, fragment.childList, fragment.searching, fragment, null))
			fragment.viewSwitcher.showNext();
	}

	/**
	 * A content starts ShowContents; a category shows its contents in childList as its listMode
	 * says: 0 sub-categories and contents (through allPage.bindAdapter when allPage is given),
	 * 1 sounds, 2 message bodies. With a stack (a tap in the child list, one level deeper) the
	 * list left is pushed first. Returns true when a category was opened.
	 */
	static boolean open(Context context, AdapterItem item, ListView childList, boolean searching,
			AllFoodGridyFragment allPage, Stack<HashMap<String, Integer>> stack) {
		if (item.getKind() == CountMode.cnt) {
			Intent intent = new Intent(context, ShowContents.class);
			intent.putExtra("item", item);
			intent.putExtra("title", item.getTitle());
			context.startActivity(intent);
			// false means no list changed, so callers keep the current view.
			return false;
		}
		// Each deeper level records the tapped row and the id of the list being left, so going
		// back can return to both.
		if (stack != null) {
			HashMap<String, Integer> level = new HashMap<String, Integer>();
			level.put("listPos", item.position);
			level.put("oldRoot", Integer.valueOf(MyApp.resolveAdapterId(childList.getAdapter())));
			stack.push(level);
		}
		SQLiteDatabase db = ShahnameDatabase.getInstance(context).getWritableDatabase();
		// The item's key is the category's _id in reference_table.
		Cursor cursor = db.rawQuery("SELECT listMode FROM reference_table WHERE _id=?", new String[]{item.getKey()});
		// A category with no row in reference_table is treated as listMode 0.
		int listMode = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		if (listMode == 0) {
			SearchListAdapter adapter = new SearchListAdapter(context, item.getKey(), searching, childList);
			if (allPage != null)
				allPage.bindAdapter(adapter);
			else
				childList.setAdapter(adapter);
		} else if (listMode == 1) {
			ArrayList<AdapterItem> sounds = new ArrayList<AdapterItem>();
			// In this mode only contents are listed; sub-categories under the same parent are not.
			SearchListAdapter.addItems(context, sounds, "SELECT _id, title, tag FROM content_table WHERE parentId=? ORDER BY _id",
					new String[]{item.getKey()}, CountMode.cnt);
			childList.setAdapter(new SoundListAdapter(context, sounds, childList));
		} else {
			ArrayList<String> bodies = new ArrayList<String>();
			cursor = db.rawQuery("SELECT body FROM content_table WHERE parentId=? ORDER BY _id", new String[]{item.getKey()});
			while (cursor.moveToNext())
				bodies.add(cursor.getString(0));
			cursor.close();
			childList.setAdapter(new MessageListAdapter(context, bodies));
		}
		return true;
	}
}
