package com.soldania.borzoo.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's one database. Its file lies in the folder saved as the preference db_path, or in the
 * app's databases folder while none is saved; a new file gets the schema and the sample data.
 */
public class ShahnameDatabase extends SQLiteOpenHelper {

	static final String DB_NAME = "shahname.db";
	/**
	 * One shared helper; getInstance replaces it when the database path changes.
	 */
	private static ShahnameDatabase instance;
	private final Context context;

	private static final String[] SCHEMA = {
		"CREATE TABLE reference_table (_id INTEGER PRIMARY KEY, parentID INTEGER, title TEXT, listMode INTEGER DEFAULT 0, favorite INTEGER DEFAULT 0)",
		"CREATE TABLE content_table (_id INTEGER PRIMARY KEY, parentId INTEGER, title TEXT, body TEXT, tag TEXT DEFAULT 'none', favorite INTEGER DEFAULT 0)",
		"CREATE TABLE sound_table (_id INTEGER PRIMARY KEY, sound BLOB)",
		"CREATE TABLE root (name TEXT, img BLOB)",
		"CREATE TABLE products (_id INTEGER PRIMARY KEY AUTOINCREMENT, pname TEXT, psinfo TEXT, pevent TEXT, ppkg TEXT, picon BLOB, pversion INTEGER, pparioty INTEGER)",
		"CREATE TABLE ref_id_tbl (num INTEGER)",
		"CREATE VIEW favorite_content_view AS SELECT * FROM content_table WHERE favorite=1",
		"CREATE VIEW favorite_reference_view AS SELECT * FROM reference_table WHERE favorite=1"
	};

	private ShahnameDatabase(Context context, String path) {
		// The name is an absolute file path, so SQLiteOpenHelper opens the file there and not in
		// the databases folder.
		super(context, path, null, 1);
		this.context = context;
	}

	/**
	 * A new helper is made when the saved folder differs from the open one's (a first choice of
	 * db_path, or a new application data folder).
	 */
	public static synchronized ShahnameDatabase getInstance(Context context) {
		String folder = PreferenceManager.getDefaultSharedPreferences(context).getString("db_path", null);
		File file = (folder == null) ? context.getDatabasePath(DB_NAME) : new File(folder, DB_NAME);
		// getDatabaseName returns the name passed to the constructor, the absolute path, so this
		// compares path with path.
		if (instance == null || !file.getAbsolutePath().equals(instance.getDatabaseName())) {
			// The old helper is closed before it is replaced, so its connection to the previous
			// file is released.
			if (instance != null)
				instance.close();
			// Creates a chosen folder that does not exist yet before the database file is opened
			// inside it.
			file.getParentFile().mkdirs();
			// The application context is kept, because the helper outlives any activity that calls
			// in.
			instance = new ShahnameDatabase(context.getApplicationContext(), file.getAbsolutePath());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Tables come before views in SCHEMA, because each view selects from a table made above
		// it.
		for (String sql : SCHEMA)
			db.execSQL(sql);
		// res/raw/sample_data.sql: one statement a line; empty lines and "--" comments are skipped.
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(R.raw.sample_data), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("--"))
					db.execSQL(line);
			}
			reader.close();
		} catch (IOException e) {
			// A read failure keeps the schema and the sample lines that already ran.
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
