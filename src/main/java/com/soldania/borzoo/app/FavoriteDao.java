/*
 * Reads and writes the favorite flag of a category or content row. tableOf picks DbNames'
 * reference or content table from the item's kind, and every read and write matches the row whose
 * _id is the item's key.
 */
package com.soldania.borzoo.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Keeps an item's favorite mark in the favorite column of its table, which the favorite views list.
 */
class FavoriteDao {

	static boolean isFavorite(Context context, AdapterItem item) {
		Cursor cursor = ShahnameDatabase.getInstance(context).getWritableDatabase().rawQuery(
				"SELECT favorite FROM " + tableOf(item) + " WHERE _id=?", new String[]{item.getKey()});
		// A missing row reads as not favorite, and only the stored value 1 counts as marked.
		boolean favorite = cursor.moveToFirst() && cursor.getInt(0) == 1;
		cursor.close();
		return favorite;
	}

	static void addFavorite(Context context, AdapterItem item) {
		setFavorite(context, item, 1);
	}

	static void removeFavorite(Context context, AdapterItem item) {
		setFavorite(context, item, 0);
	}

	private static void setFavorite(Context context, AdapterItem item, int favorite) {
		ContentValues values = new ContentValues();
		values.put("favorite", favorite);
		// An unknown key matches no row, so nothing is written and no error is raised.
		ShahnameDatabase.getInstance(context).getWritableDatabase().update(
				tableOf(item), values, "_id=?", new String[]{item.getKey()});
	}

	private static String tableOf(AdapterItem item) {
		return (item.getKind() == CountMode.ref) ? DbNames.referenceTable : DbNames.contentTable;
	}
}
