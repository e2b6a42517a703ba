package com.qualevik.fido.client.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class manages access to the Counters database table
 *
 */
public class CountersDbHelper extends SQLiteOpenHelper {

	/**
	 * Renaming this file would orphan existing counters and start a new, empty database.
	 */
	public static final String DATABASE_NAME = "Counters.db";

	/**
	 * Raising this number runs onUpgrade with the old version. New cases must be added to the
	 * switch there.
	 */
	public static final int DATABASE_VERSION = 2;

	/*
	 * Set when upgrading from version 1. The counter store then decrypts the
	 * stored counters and writes them back in plain text.
	 */
	private static boolean migrationNeeded = false;
	
	/**
	 * The flag is static and in memory only. If the process dies before migrateCounters runs, the
	 * upgrade has already been recorded and the flag is not set again.
	 */
	public static void setMigrationNeeded(boolean migrationNeeded) {
		CountersDbHelper.migrationNeeded = migrationNeeded;
	}

	public static boolean getMigrationNeeded() {
		return CountersDbHelper.migrationNeeded;
	}

	public CountersDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/*
	 * Creates the Counters table
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE counters (_id  INTEGER PRIMARY KEY AUTOINCREMENT,aaid TEXT,registration_counter TEXT,signature_counter TEXT )");
	}

	/*
	 * Applies the changes needed for the old database version
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There is no fall-through and version 2 has no case, so only an upgrade from version 1
		// sets the migration flag.
		switch (oldVersion) {
		case 1:
			/*
			 * Changes in schema
			 */
			//nothing to do
			
			migrationNeeded = true;
			
			break;
		}
	}
}
