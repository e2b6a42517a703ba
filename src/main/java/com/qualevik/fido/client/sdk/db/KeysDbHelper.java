package com.qualevik.fido.client.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class manages access to the Keys database table
 *
 */
public class KeysDbHelper extends SQLiteOpenHelper {
	
	/**
	 * Name of the database that stores the keys
	 */
	public static final String DATABASE_NAME = "Keys.db";

	/**
	 * Indicates the current version of the database
	 */
	public static final int DATABASE_VERSION = 5;

	/**
	 * Static and in memory only. It is set by onUpgrade and reset nowhere in this class.
	 */
	private static boolean migrationNeeded = false;
	
	public static boolean getMigrationNeeded() {
		return KeysDbHelper.migrationNeeded;
	}
	
	/**
	 * Constructor
	 * @param context
	 */
	public KeysDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/*
	 * Create the database table representing the Keys
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE keys (_id  INTEGER PRIMARY KEY AUTOINCREMENT,key_id TEXT,app_id TEXT,aaid TEXT,username TEXT,created_dtm INTEGER,unlock_counter TEXT,reenrol_counter TEXT,key_store_type TEXT,key_state INTEGER )");
	}
	
	/*
	 * Applies the schema changes needed for the old database version
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Versions 2 to 4 fall through to the later steps. Version 1 adds all its missing
		// columns itself. Only versions 2 to 4 set migrationNeeded.
		switch (oldVersion) {
		case 1:
			// All missing columns are added on this path, so the schema matches onCreate.
			db.execSQL("ALTER TABLE keys ADD COLUMN unlock_counter TEXT");
			db.execSQL("ALTER TABLE keys ADD COLUMN reenrol_counter TEXT");
			db.execSQL("ALTER TABLE keys ADD COLUMN key_store_type TEXT");
			db.execSQL("ALTER TABLE keys ADD COLUMN key_state INTEGER");

			break;
		case 2:	//key store type introduced
			db.execSQL("ALTER TABLE keys ADD COLUMN key_store_type TEXT");
            migrationNeeded = true;
		case 3:
			// Version 3 has no schema change of its own and requests data migration.
			migrationNeeded = true;
		case 4:	//key state introduced
			db.execSQL("ALTER TABLE keys ADD COLUMN key_state INTEGER");
			migrationNeeded = true;
			break;
		}
	}
}
