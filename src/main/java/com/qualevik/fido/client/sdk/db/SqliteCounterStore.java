/*
 * Stores authenticator counters in the SQLite counters table, looking rows up by AAID and holding
 * both counters as decimal text. Public methods pass the work to TaskExecutor; the private row
 * methods open the database, run one statement and close it while holding the lock. Rows read back
 * keep their counters as text that CounterEntry parses on first get. After an upgrade from version
 * 1, migrateCounters decrypts every row and rewrites it as plain text.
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
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 
 * This class provides access to the Counters data store on the local device
 *
 */
public class SqliteCounterStore extends CountersDbHelper implements CounterStore {

	/**
	 * Reentrant so migrateCounters can call readAllCounters while already holding it; every open,
	 * query and close of the database in this class takes it.
	 */
	private final ReentrantLock lock = new ReentrantLock();
	private final Context context;
	
	public SqliteCounterStore(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Hands updateRow to TaskExecutor.submit and reports no result, so a failed update is not
	 * visible to the caller.
	 */
	@Override
	public void updateCounterAsync(final CounterEntry counter) {
		TaskExecutor.submit(new Runnable() {
			@Override
			public void run() {
				updateRow(counter);
			}});
	}

	@Override
	public boolean insertCounter(final CounterEntry counter) throws Exception {
		Boolean result = TaskExecutor.submitAndWait(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return insertRow(counter);
			}
		});
		
		// A null result from TaskExecutor counts as failure.
		return (result != null && result.booleanValue());
	}

	@Override
	public CounterEntry findCounterByAaid(final String authenticatorId) throws Exception {
		CounterEntry entry = TaskExecutor.submitAndWait(new Callable<CounterEntry>() {
			@Override
			public CounterEntry call() throws Exception {
				return queryCounterByAaid(authenticatorId);
			}
		});
		return entry;
	}

	protected Context getContext() {
		return context;
	}
	
	private CounterEntry queryCounterByAaid(String aaid) throws Exception {
		List<CounterEntry> itemIds = new ArrayList<>();
		
		Cursor cursor = null;
		SQLiteDatabase db = null;
		
		String sql = "SELECT * FROM counters WHERE aaid = ?";
		
		try {
			lock.lock();
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, new String[] { aaid });
			
			if (cursor.moveToFirst()) {
				do {
					itemIds.add(this.readCounter(cursor));
				} while (cursor.moveToNext());
			}
			
		} finally {
			
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
		
		// No row for the AAID yields null rather than an exception.
		if (itemIds.size() == 0) {
			return null;
		}
		
		// Two or more rows with the same AAID throw rather than pick one.
		if (itemIds.size() > 1) {
			throw new RuntimeException("More than one counters entry found with AAID: " + aaid);
		}
		
		return itemIds.get(0);
	}

	private ContentValues toContentValues(CounterEntry counter) {
		ContentValues values = new ContentValues();
    	values.put("aaid", counter.getAaid());
    	// Calls the getters, which first parse any text loaded from the cursor; a non-numeric
    	// value throws RuntimeException here. A counter of 7 is stored as the text "7".
    	values.put("registration_counter", new Integer(counter.getRegistrationCounter()).toString());
    	values.put("signature_counter", new Integer(counter.getSignatureCounter()).toString());
		return values;
	}

	/*
	 * Decrypts the counter entries stored by an older database version and writes them back in plain text.
	 */
	@Override
	public boolean migrateCounters() {
		lock.lock();
		boolean migrated = false;
		// Opening the database runs onUpgrade when the file is at version 1, and that sets the
		// migration flag, so the flag is read only after this open.
		try (SQLiteDatabase db = this.getWritableDatabase()) {
			
			if (getMigrationNeeded()) {

				Decryptor decryptor = DecryptorFactory.getDecryptor(this.getContext());
				
				try {
					// All rows are decrypted before any is rewritten, so a decryption failure
					// leaves every row unchanged.
					CounterEntry[] entries = this.readAllCounters(decryptor);
					
					for (CounterEntry entry : entries) {
						ContentValues values = this.toContentValues(entry);
						
						String selection = "_id = ?";
						String[] selectionArgs = new String[] { Integer.toString(entry.getRowId()) };

						db.update("counters", values, selection, selectionArgs);
					}
					
				} catch (Exception e) {
					
					LogUtils logger = LogUtils.INSTANCE;
					logger.logError(this.context, "Failed to decrypt database");
					logger.logError(this.context, logger.getStackTrace(e));
				}
				
				// Cleared even after a logged failure, so the method still returns true and does
				// not migrate again while the flag stays false.
				setMigrationNeeded(false);
				
				migrated = true;
			}
		}
		lock.unlock();
		return migrated;
	}

	/**
	 * Runs inside migrateCounters with the lock already held; the reentrant lock lets this acquire
	 * it again.
	 */
	private CounterEntry[] readAllCounters(Decryptor decryptor) throws Exception {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		List<CounterEntry> counters = new ArrayList<>();
		
		try {
			lock.lock();
			db = this.getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM counters", null);

			if (cursor.moveToFirst()) {
				do {
					counters.add(this.readDecryptedCounter(cursor, decryptor));
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
		
		return counters.toArray(new CounterEntry[counters.size()]);
	}
	
	/**
	 * Leaves both counters as raw text; they are parsed only when a getter is first called, so a
	 * bad value surfaces then, not here.
	 */
	private CounterEntry readCounter(Cursor cursor) {
		CounterEntry entry = new CounterEntry(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
		entry.setAaid(cursor.getString(cursor.getColumnIndexOrThrow("aaid")));
		entry.setRegistrationCounterText(cursor.getString(cursor.getColumnIndexOrThrow("registration_counter")));
		entry.setSignatureCounterText(cursor.getString(cursor.getColumnIndexOrThrow("signature_counter")));
		return entry;
	}

	/**
	 * Each counter column holds base64url text of encrypted bytes; it is decoded, decrypted and
	 * kept as a string for CounterEntry to parse later.
	 */
	private CounterEntry readDecryptedCounter(Cursor cursor, Decryptor decryptor) throws Exception {
		CounterEntry entry = new CounterEntry(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
		entry.setAaid(cursor.getString(cursor.getColumnIndexOrThrow("aaid")));

		String text = cursor.getString(cursor.getColumnIndexOrThrow("registration_counter"));
		byte[] decoded = UafMessageUtils.decodeBase64URL(text);
		byte[] decrypted = decryptor.decrypt(decoded);
		entry.setRegistrationCounterText(new String(decrypted));

		text = cursor.getString(cursor.getColumnIndexOrThrow("signature_counter"));
		decoded = UafMessageUtils.decodeBase64URL(text);
		decrypted = decryptor.decrypt(decoded);
		entry.setSignatureCounterText(new String(decrypted));
		
		return entry;
	}

	private Boolean insertRow(CounterEntry counter) throws Exception {
		ContentValues values = this.toContentValues(counter);

		long newRowId = 0;
		SQLiteDatabase db = null;
		
		try {
			lock.lock();
			db = this.getWritableDatabase();
			newRowId = db.insert("counters", null, values);
		} finally {
			if (db != null) {
				db.close();
			}
			lock.unlock();
		}
		
		// SQLiteDatabase.insert returns -1 on error, and AUTOINCREMENT row IDs start at 1, so any
		// positive ID means the row was added.
		return (newRowId > 0);
	}
	
	private void updateRow(CounterEntry counter) {
		ContentValues values = this.toContentValues(counter);
		
		String selection = "_id = ?";
		// A rowId of 0 from the public CounterEntry constructor matches no row, so the update then
		// changes nothing; entries should come from findCounterByAaid.
		String[] selectionArgs = { Integer.toString(counter.getRowId()) };

		lock.lock();
		try (SQLiteDatabase db = this.getWritableDatabase()) {
			db.update("counters", values, selection, selectionArgs);
		}
		lock.unlock();
	}
	
	@Override
	public void clear() {
		lock.lock();
		try (SQLiteDatabase db = this.getWritableDatabase()) {
			// A null where clause deletes every row; the returned count of removed rows is logged
			// below.
			int rowsDeleted = db.delete("counters", null, new String[0]);
			LogUtils.INSTANCE.logVerbose(this.context, "Clear counters table. Rows deleted: "+rowsDeleted);
		}
		lock.unlock();
	}

}
