/*
 * Stores key records in the SQLite table "keys" and reads them back as KeyEntry objects. Writes
 * and queries run through TaskExecutor: submitAndWait where a result is returned, submit for
 * deletions. Each worker method takes the shared ReentrantLock, opens the database, runs one
 * statement and closes the database before releasing the lock. toContentValues and readKey map
 * KeyEntry fields to and from columns, storing counters as text and the creation time as epoch
 * milliseconds. hasAnyKey checks a migration flag and, when it is set, decrypts the stored
 * counters of every row and writes each row back by its row id.
 */
package com.qualevik.fido.client.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.Decryptor;
import com.qualevik.sdk.crypto.DecryptorFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

public class KeyDatabase extends KeysDbHelper implements KeyStore2 {

	/**
	 * Guards every database open, statement and close in this class, whether reached from executor
	 * tasks or from the thread calling hasAnyKey; no shown method takes it twice.
	 */
	private final ReentrantLock lock = new ReentrantLock();

	private final Context context;

	public KeyDatabase(Context context) {
		super(context );
		this.context = context;
	}

	protected Context getContext() {
		return context;
	}

	private Boolean insertKeyRow(final KeyEntry keyEntry) throws Exception {
		ContentValues values;
		values = toContentValues(keyEntry);
		SQLiteDatabase db = null;
		try {
			// Open, write and close all happen under the lock, so no other method here can close
			// the database mid-statement; finally releases it even if insert throws.
			lock.lock();
			db = getWritableDatabase();
			long newRowId = db.insert("keys", null, values);
			// SQLiteDatabase.insert returns -1 on failure, so any positive row id counts as
			// success.
			return newRowId > 0;
		} finally {
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}

	@Override
	public boolean insertKey(final KeyEntry keyEntry ) throws Exception {
		
		// Blocks until the executor has run updateKeyRow, which rewrites the row matching
		// keyEntry's row id; a null result is reported as false.
		Boolean res = TaskExecutor.submitAndWait( () -> updateKeyRow(keyEntry) );

		return res!=null && res;
	}
	
	private void deleteKey(String aaid, String keyId) {
		SQLiteDatabase db = null;
		int deletedRows;
		try {
			lock.lock();
			db = getWritableDatabase();
			String selection = "aaid = ? AND key_id = ?";
			String[] selectionArgs = { aaid, keyId };
			deletedRows = db.delete("keys", selection,
					selectionArgs);
			LogUtils.INSTANCE.logVerbose(this.context,
					"Rows deleted: " + deletedRows);
		} finally {
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}

	@Override
	public void deleteKeys(String aaid, String keyId) {
		// Queues the delete and returns nothing, so callers cannot learn how many rows matched;
		// the count is only logged.
		TaskExecutor.submit(() -> deleteKey(aaid, keyId));
	}
	
	private Boolean updateKeyRow(final KeyEntry keyEntry) throws Exception {
		
		ContentValues values = toContentValues(keyEntry);
		
		// Which row to update, based on the row id
		String selection = "_id = ?";
		// For a KeyEntry with row id 12 this binds "12"; if no row has that _id, update returns 0
		// and the method yields false.
		String[] selectionArgs = { Integer.toString(keyEntry.getRowId()) };
		SQLiteDatabase db = null;
		try {
			lock.lock();
			db = getWritableDatabase();
			int count = db.update("keys", values, selection,
					selectionArgs);
		
			return count > 0;
		} finally {
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}
	
	@Override
	public boolean updateKey( final KeyEntry keyEntry ) throws Exception {
		
		// Blocks until insertKeyRow has added keyEntry as a row; a null result is reported as
		// false.
		Boolean res = TaskExecutor.submitAndWait( () -> insertKeyRow(keyEntry) );

		return res!=null && res;

	}

	@Override
	public KeyEntry[] listAllKeys() throws Exception {
		String sql = "SELECT * FROM keys";

		return queryKeys(sql);
	}

	@Override
	public KeyEntry findKey(String aaid, String keyId) throws Exception {
		String sql = "SELECT * FROM keys WHERE aaid = ? AND key_id = ?";

		KeyEntry[] keyEntries = queryKeys(sql, aaid, keyId);
		// Zero matches give null, and more than one match throws, so callers can rely on aaid plus
		// key_id being unique.
		if (keyEntries.length == 0) {
			return null; // not found
		} else if (keyEntries.length > 1) {
			throw new RuntimeException("More than one key found with AAID: "
					+ aaid + " and key ID: " + keyId);
		} else {
			return keyEntries[0];
		}
	}

	@Override
	public KeyEntry[] findKeysByAaid(String appId) throws Exception {
		String sql = "SELECT * FROM keys WHERE app_id = ?";

		return queryKeys(sql, appId);
	}
	
	@Override
	public KeyEntry[] findKeysByAppIdAndUsername(String aaid, String appId) throws Exception {
		// created_dtm holds epoch milliseconds, so descending order puts the newest key first.
		String sql = "SELECT * FROM keys WHERE aaid = ? AND app_id = ?"
				+ " ORDER BY created_dtm DESC";
		
		 return queryKeys(sql, aaid, appId);
	}

	@Override
	public KeyEntry[] findKeysByAaidAndKeyId(String appId, String username) throws Exception {
		// Results are grouped by aaid, newest first within each aaid.
		String sql = "SELECT * FROM keys WHERE app_id = ? AND username = ?"
				+ " ORDER BY aaid, created_dtm DESC";

		return queryKeys(sql, appId, username);
	}

	@Override
	public KeyEntry[] findKeysByAaidAndAppId(String appId, String username) throws Exception {
		String sql = "SELECT * FROM keys WHERE app_id = ? AND username = ?";

		return queryKeys(sql, appId, username);
	}

	@Override
	public KeyEntry[] findKeysByAaidAppIdAndUsername(String aaId, String appId, String username)
			throws Exception {
		String sql = "SELECT * FROM keys WHERE aaid = ? AND app_id = ? AND username = ?"
				+ " ORDER BY created_dtm DESC";

		return queryKeys(sql, aaId, appId, username);
	}

	/**
	 * Builds a QueryTask and blocks until the executor has run readKeys with it, so cursor work
	 * happens on the executor thread while the caller waits.
	 */
	private KeyEntry[] queryKeys(String sql, String... args) throws Exception{
		// Values are bound as text, a null one as the text "null"
		String[] boundArgs = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			boundArgs[i] = String.valueOf(args[i]);
		}
		return TaskExecutor.submitAndWait(new QueryTask(sql, boundArgs));
	}

	/**
	 * Static bridge that lets QueryTask reach the private readKeys of the given instance.
	 */
	static KeyEntry[] readKeysFor(KeyDatabase keyDatabase, String sql, String[] args) {
		return keyDatabase.readKeys(sql, args);
	}

	private KeyEntry[] readKeys(String sql, String[] args) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {

			List<KeyEntry> list = new ArrayList<KeyEntry>();

			lock.lock();
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, args);

			// moveToFirst returns false on an empty result, giving an empty array rather than
			// null.
			boolean isNext = cursor.moveToFirst();
			while (isNext) {

				KeyEntry key = readKey(cursor);
				list.add(key);
				isNext = cursor.moveToNext();
			}
			return list.toArray(new KeyEntry[list.size()]);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}

	@Override
	public void clear() {
		TaskExecutor.submit(() -> deleteAll());
	}

	private void deleteAll() {
		SQLiteDatabase db = null;
		try {
			lock.lock();
			db = getWritableDatabase();
			// A null where clause deletes every row; the empty argument array binds nothing.
			int count = db.delete("keys", null, new String[0]);
			LogUtils.INSTANCE.logVerbose(this.context,
					"Clear keys table. Rows deleted: " + count);
		} finally {
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}

	@Override
	public int countKeys() throws Exception {

		Integer result = TaskExecutor.submitAndWait(() -> {
			// Counts distinct usernames, not rows: rows with usernames a, a and b give 2, and NULL
			// usernames are not counted.
			String sql = "SELECT COUNT(DISTINCT username) FROM keys";
			return queryCount(sql);
		});

		// A null from the executor is reported as zero.
		return result!=null ? result : 0;
	}

	private Integer queryCount(String sql) throws Exception {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			lock.lock();
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			int result = 0;
			// COUNT returns exactly one row, so the zero default applies only if the cursor comes
			// back empty.
			if (cursor.moveToFirst()) {
				result = cursor.getInt(0);
			}
			return result;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}

	private ContentValues toContentValues(KeyEntry keyEntry) {
	    ContentValues values = new ContentValues();
	    values.put("app_id", keyEntry.getAppId());
	    values.put("key_id", keyEntry.getKeyId());
	    values.put("aaid", keyEntry.getAaid());
	    values.put("username", keyEntry.getUsername());
	    // Stored as epoch milliseconds, which readKey turns back into a Date.
	    values.put("created_dtm", keyEntry.getCreatedDtm().getTime());
	    // Counters are stored as decimal text, so 7 becomes "7"; readKey hands that text to
	    // setUnlockCounterText and setReenrolCounterText.
	    values.put("unlock_counter",
	    		new Integer(keyEntry.getUnlockCounter()).toString());
	    values.put("reenrol_counter",
	    		new Integer(keyEntry.getReenrolCounter()).toString());
		values.put("key_store_type", keyEntry.getKeyStoreType());
		values.put("key_state", keyEntry.getKeyState());
	    return values;
	}
	
	/**
	 * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, which fails
	 * the whole query rather than returning a partial entry.
	 */
	private KeyEntry readKey(Cursor cursor) {
		KeyEntry keyEntry = new KeyEntry(cursor.getInt(cursor
				.getColumnIndexOrThrow("_id")));
		keyEntry.setAppId(cursor.getString(cursor
				.getColumnIndexOrThrow("app_id")));
		keyEntry.setAaid(cursor.getString(cursor
				.getColumnIndexOrThrow("aaid")));
		keyEntry.setKeyId(cursor.getString(cursor
				.getColumnIndexOrThrow("key_id")));
		keyEntry.setUsername(cursor.getString(cursor
				.getColumnIndexOrThrow("username")));
		keyEntry.setCreatedDtm(new Date(cursor.getLong(cursor
				.getColumnIndexOrThrow("created_dtm"))));
		keyEntry.setUnlockCounterText(cursor.getString(cursor
				.getColumnIndexOrThrow("unlock_counter")));
		
		keyEntry.setReenrolCounterText(cursor.getString(cursor
				.getColumnIndexOrThrow("reenrol_counter")));
		keyEntry.setKeyStoreType(cursor.getString(cursor.
				getColumnIndexOrThrow("key_store_type")));
		keyEntry.setKeyState(cursor.
				getInt(cursor.getColumnIndexOrThrow("key_state")));
		return keyEntry;
	}

	/**
	 * Database migration task
	 */
	@Override
	public boolean hasAnyKey() {
		// Opening and closing a writable database lets the helper's open callbacks run before the
		// migration flag is read.
		SQLiteDatabase db = getWritableDatabase();
		if(db != null) {
			db.close();
		}

		if (KeysDbHelper.getMigrationNeeded()) {

			// Decrypt any encrypted values in the old key database
			Decryptor decryptor = DecryptorFactory.getDecryptor(getContext());
			// Any failure, including a single row that cannot be decrypted, is logged and stops
			// the rewrite, yet the flag is still cleared and true returned.
			try {
				KeyEntry[] keyEntryArray = getAllDecrypted(decryptor);

				for(KeyEntry keyEntry : keyEntryArray) {
					// insertKey rewrites each row in place by its row id through the executor; the
					// lock taken in getAllDecrypted has already been released here.
					this.insertKey(keyEntry);
				}

			} catch (Exception e) {
				LogUtils.INSTANCE.logError(this.context, "Failed to decrypt database");
				LogUtils.INSTANCE.logError(this.context, LogUtils.INSTANCE.getStackTrace(e));
			}

			// Reset migration flag
			CountersDbHelper.setMigrationNeeded(false);

			// True means a migration pass ran, whether or not it succeeded or any row existed.
			return true;
		}

		return false;
	}

	/**
	 * Every row is decrypted into memory before any row is written, so one bad row throws before
	 * any row changes.
	 */
	private KeyEntry[] getAllDecrypted(Decryptor decryptor) throws Exception {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {

			String sql = "SELECT * FROM keys";

			List<KeyEntry> list = new ArrayList<KeyEntry>();

			lock.lock();
			db = getWritableDatabase();
			cursor = db.rawQuery(sql, null);

			boolean isNext = cursor.moveToFirst();
			while (isNext) {

				KeyEntry key = readDecryptedKey(cursor, decryptor);
				list.add(key);
				isNext = cursor.moveToNext();
			}
			return list.toArray(new KeyEntry[list.size()]);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
	}

	private KeyEntry readDecryptedKey(Cursor cursor, Decryptor decryptor) throws Exception {
		KeyEntry keyEntry = new KeyEntry(cursor.getInt(cursor
				.getColumnIndexOrThrow("_id")));
		keyEntry.setAppId(cursor.getString(cursor
				.getColumnIndexOrThrow("app_id")));
		keyEntry.setAaid(cursor.getString(cursor
				.getColumnIndexOrThrow("aaid")));
		keyEntry.setKeyId(cursor.getString(cursor
				.getColumnIndexOrThrow("key_id")));
		keyEntry.setUsername(cursor.getString(cursor
				.getColumnIndexOrThrow("username")));
		keyEntry.setCreatedDtm(new Date(cursor.getLong(cursor
				.getColumnIndexOrThrow("created_dtm"))));
		keyEntry.setKeyStoreType(cursor.getString((cursor
				.getColumnIndexOrThrow("key_store_type"))));
		keyEntry.setKeyState(cursor.getInt(cursor
				.getColumnIndexOrThrow("key_state")));
		String encryptedUnlockCounter = cursor.getString(
						cursor.getColumnIndexOrThrow("unlock_counter"));
		// The stored text is Base64URL-decoded and decrypted, and the bytes are turned into a
		// String with the platform default charset.
		keyEntry.setUnlockCounterText(new String(decryptor.decrypt(UafMessageUtils.decodeBase64URL(encryptedUnlockCounter))));

		String encryptedReenrolCounter = cursor.getString(
				cursor.getColumnIndexOrThrow("reenrol_counter"));
		keyEntry.setReenrolCounterText(new String(decryptor.decrypt(UafMessageUtils.decodeBase64URL(encryptedReenrolCounter))));

		return keyEntry;
	}

	/**
	 * Carries one SQL string and its bound arguments to the executor; call runs readKeys on the
	 * enclosing KeyDatabase, so the query runs under that instance's lock.
	 */
	private class QueryTask implements Callable<KeyEntry[]> {
		private final String query;
		private final String[] args;

		public QueryTask(String query, String[] args) {
			this.query = query;
			this.args = args;
		}

		@Override
		public KeyEntry[] call() {
			return readKeysFor(KeyDatabase.this, query, args);
		}
	}
}
