/*
 * Wraps a FenleTraSqliteDbOpenHelper so the content provider can query, insert, update and delete
 * without handling database errors itself. initialise must run first. It fixes the file name, sets
 * it on the open helper class, builds the helper and fills conflict_replace. The query method
 * taking a table name returns null when it fails, and each write returns -1. An
 * IllegalStateException is only logged, while an SQLException deletes the database file and its
 * retrieval flag and drops the helper.
 */
package com.fenletra.netbank.ui.membershipcards.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import android.database.SQLException;

import timber.log.Timber;

public class ProviderHelper
{

    protected FenleTraSqliteDbOpenHelper mDbOpenHelper;
    /**
     * Stays null until initialise, which then sets it to FENLETRA_DATABASE_NAME.
     */
    private String mFilePath;
    //the public database filename

    public static final String FENLETRA_DATABASE_NAME = "fenletra_membership_cards.db";
    /**
     * Zero until initialise builds the helper, then SQLiteDatabase.CONFLICT_REPLACE; the provider
     * passes it to insertWithOnConflict.
     */
    public int conflict_replace;

    public Cursor query(SQLiteQueryBuilder queryBuilder, String[] projection, String selection, String[] selectionArgs, String groupBy, String having,
                        String sortOrder)
    {
        // Unlike the overload below, this one has no error handling, so exceptions reach the
        // caller.
        return queryBuilder.query(this.mDbOpenHelper.getReadableDatabase(), projection, selection, selectionArgs, groupBy, having, sortOrder);
    }

    public Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy)
    {
        try
        {
            return getReadableDatabase().query(table, projection, selection, selectionArgs, groupBy, having, orderBy);
        }
        catch (IllegalStateException exception)
        {
            Timber.i(exception, "query: %s", table);
            return null;
        }
        catch (SQLException exception)
        {
            // delete the faulty database details
            this.deleteDatabase();
            return null;
        }
    }

    /**
     * Both accessors lock this instance, so threads asking for a database through one helper wait
     * for each other.
     */
    private synchronized SQLiteDatabase getReadableDatabase() throws SQLException
    {
        return this.mDbOpenHelper.getReadableDatabase();
    }

    private synchronized SQLiteDatabase getWritableDatabase() throws SQLException {
        return this.mDbOpenHelper.getWritableDatabase();
    }

    public void close()
    {
        this.mDbOpenHelper.close();
    }

    public int delete(String table, String whereClause, String[] whereArgs)
    {
        try
        {
            return getWritableDatabase().delete(table, whereClause, whereArgs);
        }
        catch (IllegalStateException exception)
        {
            Timber.i(exception, "delete: %s", table);
        }
        catch (SQLException exception)
        {
            // delete the faulty database details
            this.deleteDatabase();
        }
        // Reached only when the delete failed.
        return -1;
    }

    public void deleteDatabase()
    {
        if (this.mDbOpenHelper != null) {
            this.mDbOpenHelper.deleteDatabase();
            // Closing after the delete releases any open connection held by the old helper.
            this.mDbOpenHelper.close();
            // Nulling the field means a later initialise builds a fresh open helper.
            this.mDbOpenHelper = null;
        }
    }

    public void initialise(Context context)
    {
        // A null or empty path falls back to the default file name.
        if(mFilePath==null || mFilePath.isEmpty()){
            mFilePath = FENLETRA_DATABASE_NAME;
        }

        if(this.mDbOpenHelper == null)
        {
            // Must come before the constructor, which reads the static name.
            FenleTraSqliteDbOpenHelper.setDBFilePath(mFilePath);

            this.mDbOpenHelper = new FenleTraSqliteDbOpenHelper(context);
            conflict_replace = SQLiteDatabase.CONFLICT_REPLACE;
        }
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm)
    {
        try
        {
            return getWritableDatabase().insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
        }
        catch (IllegalStateException exception)
        {
            Timber.i(exception, "insertWithOnConflict: %s", table);
        }
        catch (SQLException exception)
        {
            // delete the faulty database details
            this.deleteDatabase();
        }
        // Reached only when the insert failed.
        return -1;
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs)
    {
        try
        {
            return getWritableDatabase().update(table, values, whereClause, whereArgs);
        }
        catch (IllegalStateException exception)
        {
            Timber.i(exception, "update: %s", table);
        }
        catch (SQLException exception)
        {
            // delete the faulty database details
            this.deleteDatabase();
        }
        // Reached only when the update failed.
        return -1;
    }
}
