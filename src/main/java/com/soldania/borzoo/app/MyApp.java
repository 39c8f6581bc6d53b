/*
 * Static helpers over the shared database: decoding image blobs, copying sound blobs into files,
 * and making a sound the device ringtone while remembering which one. Sounds are read by _id from
 * sound_table, copied through a buffer and written out; cacheSoundFile reuses an existing file,
 * while writeSoundToFile always rewrites. setAsRingtone writes through writeSoundToFile, registers
 * the file with the media store and stores the item key and the new uri, which isCurrentRingtone
 * compares against the system ringtone.
 */
package com.soldania.borzoo.app;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.Adapter;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyApp extends Application {

	private static boolean flag = false;

	/**
	 * Returns false for any id.
	 */
	public static boolean isLocked(String id)
	{
		return false;
	}
	
	/**
	 * The instanceof checks run in order and a later match overrides an earlier one; a
	 * MessageListAdapter returns its last text at once, and no match gives "-1". The animated
	 * adapter is unwrapped through two decorator layers to reach a SearchListAdapter's parent id.
	 */
	static String resolveAdapterId(Adapter adapter)
	{
		String parId = "-1";
		if(adapter instanceof SearchListAdapter)
		{
			parId = ((SearchListAdapter) adapter).getParentId();
		}
		if(adapter instanceof SwingBottomInAnimationAdapter)
		{
			parId = ((SearchListAdapter) ((AlphaInAnimationAdapter) ((SwingBottomInAnimationAdapter)adapter).getDecoratedBaseAdapter()).getDecoratedBaseAdapter()).getParentId();
		}
		if(adapter instanceof PlainListAdapter)
		{
			parId = ((PlainListAdapter) adapter).getTitle();
		}
		if(adapter instanceof MessageListAdapter)
		{
			return ((MessageListAdapter)adapter).getLastText();
		}
		return parId;
	}
	static void notifyProductChanged(Context context, String pName)
	{
	}
	/**
	 * Copies the sound to a fixed ring.mp3 on external storage and makes it the default ringtone.
	 * If writing fails, no media row is added and the ringtone is kept.
	 */
	public static void setAsRingtone(Context context, AdapterItem item)
	{
		// Every call writes the same ring.mp3 in a fixed directory, so a new ringtone replaces the
		// previous file.
		File externalDir = new File(Environment.getExternalStorageDirectory(), "/android/data/com.soldania.borzoo.AOTVXSBFAEGCFYCL/default-ring/");
		externalDir.mkdirs();
		File ringFile = new File(externalDir, "ring.mp3");
		try {
			MyApp.writeSoundToFile(context, ringFile, item.getKey());
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, ringFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "ramedan");
		// The size is read after the sound has been written, so it matches the new file.
		values.put(MediaStore.MediaColumns.SIZE, ringFile.length());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
		values.put(MediaStore.Audio.Media.ARTIST, "ramedan");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringFile.getAbsolutePath());
		// Replace any previous entry for this file, then insert it
		context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + ringFile.getAbsolutePath() + "\"", null);
		Uri newUri = context.getContentResolver().insert(uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
		// Remembers which item the ringtone was made for, read by isCurrentRingtone
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("ringtone_key", item.getKey()).putString("ringtone_uri", String.valueOf(newUri)).commit();
	}
	/**
	 * True when the default ringtone is still the one setAsRingtone made for the item with this key.
	 */
	static boolean isCurrentRingtone(Context context, String key)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Uri current = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
		// Both must hold: the stored key matches and the system ringtone still equals the stored
		// uri. If the user has since picked another ringtone, the uris differ and the result is
		// false; with nothing stored, a null string never equals the current uri text.
		return key.equals(prefs.getString("ringtone_key", null))
				&& String.valueOf(current).equals(prefs.getString("ringtone_uri", null));
	}
	/**
	 * Reads the picon blob of the product with this name and decodes it first as a Drawable and
	 * then as the returned Bitmap.
	 */
	public static Bitmap loadProductBitmap(Context context, String pName)
	{
		ShahnameDatabase sdb = ShahnameDatabase.getInstance(context);
		SQLiteDatabase db = sdb.getWritableDatabase();
		String selectQuery = "SELECT picon FROM products where pname=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{pName});
		byte[] array = null;
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			array = cursor.getBlob(0);
		}
		cursor.close();
		ByteArrayInputStream in2 = new ByteArrayInputStream(array);
		Drawable d= Drawable.createFromStream(in2, pName);
		// the drawable decoding consumed the stream; rewind before decoding the bitmap
		in2.reset();
		Bitmap bitmap = BitmapFactory.decodeStream(in2);

		return bitmap;
	}
	/**
	 * Reads the img blob from the root row with this name and decodes it into a Drawable.
	 */
	public static Drawable loadIconDrawable(Context context, String pName)
	{
		ShahnameDatabase sdb = ShahnameDatabase.getInstance(context);
		SQLiteDatabase db = sdb.getWritableDatabase();
		String selectQuery = "SELECT img FROM root where name=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{pName});
		byte[] array = null;
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			array = cursor.getBlob(0);
		}
		cursor.close();
		ByteArrayInputStream in2 = new ByteArrayInputStream(array);
		Drawable d= Drawable.createFromStream(in2, pName);
		return d;
	}
	static String dataPrefix = "BIGdataisb3st.";
	/**
	 * Caching by id: an existing soundId.mp3 is returned without reading the database. A write
	 * that fails removes its half-written file.
	 */
	static String cacheSoundFile(Context context, File cacheDir, String soundId) throws IOException
	{
		// The cache name is the id plus ".mp3", so id "12" maps to 12.mp3 in cacheDir.
		File newSoundFile = new File(cacheDir, soundId + ".mp3");
		if(!newSoundFile.exists()){
			ShahnameDatabase sdb = ShahnameDatabase.getInstance(context);
			SQLiteDatabase db = sdb.getWritableDatabase();
			String selectQuery = "SELECT sound FROM sound_table where _id=?";
			Cursor cursor = db.rawQuery(selectQuery, new String[]{soundId});
			byte[] array = null;
			if(cursor.getCount() > 0)
			{
				cursor.moveToFirst();
				array = cursor.getBlob(0);
			}
			cursor.close();
			ByteArrayInputStream in = new ByteArrayInputStream(array);
			// Copies the blob into a new in-memory stream before writing it to the file.
			ByteArrayOutputStream out = input(in);
			FileOutputStream fos = new FileOutputStream(newSoundFile);
			try {
				fos.write(out.toByteArray());
			} catch (IOException e) {
				newSoundFile.delete();
				throw e;
			} finally {
				fos.close();
			}
			return newSoundFile.getAbsolutePath();
		}
		else
			return newSoundFile.getAbsolutePath();
	}
	 /**
     * Writes the sound with the given id to file, replacing any existing file.
     * @param file
     * @param soundId
	 * @return file
     * @throws IOException 
     */
	static File writeSoundToFile(Context context, File file, String soundId) throws IOException
	{
		// Any existing file is removed first, so the result holds only the new sound.
		if(file.exists()){
			file.delete();
		}
		ShahnameDatabase sdb = ShahnameDatabase.getInstance(context);
		SQLiteDatabase db = sdb.getWritableDatabase();
		String selectQuery = "SELECT sound FROM sound_table where _id=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{soundId});
		byte[] array = null;
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			array = cursor.getBlob(0);
		}
		cursor.close();
		ByteArrayInputStream in = new ByteArrayInputStream(array);
		ByteArrayOutputStream out = input(in);
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(out.toByteArray());
		} finally {
			fos.close();
		}
		return   file;
	}
    /**
     * Write an InputStream to a ByteArrayOutputStream
     * using a 1kb buffer
     *
     * @return OutputStream
     * @throws IOException
     */
	 private static ByteArrayOutputStream input(ByteArrayInputStream in)
	            throws IOException {
	    ByteArrayOutputStream os = new ByteArrayOutputStream();
	    // Copies in 1024-byte chunks until read returns -1; for example, 2500 bytes take reads of
	    // 1024, 1024 and 452.
	    byte[] buffer = new byte[1024];
	    int len;
	    while ((len = in.read(buffer)) != -1) {
	      os.write(buffer, 0, len);
	    }
	    return os;
	        }

}
