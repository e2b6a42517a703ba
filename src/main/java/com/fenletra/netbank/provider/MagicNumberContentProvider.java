package com.fenletra.netbank.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.data.FenleTraDataContract;

/**
 * Content provider class in charge of providing the Magic id related information
 * to other app components
 *
 * It has unimplemented the rest of the CRUD methods as not necesary
 */

public class MagicNumberContentProvider extends ContentProvider {

    /**
     * URI match code for the magic id path
     */
    private static final int MAGIC_NUMBER = 100;
    /**
     * Built lazily and shared by all instances; access is unsynchronised, so two threads may each
     * build one, which gives the same matches.
     */
    private static UriMatcher sUriMatcher;

    /**
     * Creates an UriMathcer and assigns as content uri the magicnumber value
     * @param authority content authority the magicnumber path is registered under
     * @return the new UriMatcher
     */
    private static UriMatcher buildUriMatcher(String authority) {
        // 1) The code passed into the constructor represents the code to return for the root URI.
        // It's common to use NO_MATCH as the code for this case.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String contentAuthority = authority;

        matcher.addURI(contentAuthority, "magicnumber", MAGIC_NUMBER);
        return matcher;
    }

    /**
     * Static getter for the UriMatcher
     *
     * @return Current instance of UriMatcher associated to this content provider
     */
    protected static UriMatcher getBuildUriMatcher() {
        // Returns the cached matcher once built, so the authority is read only on first use.
        if (sUriMatcher != null) {
            return sUriMatcher;
        }
        sUriMatcher = buildUriMatcher(FenleTraDataContract.MAGIC_ID_CONTENT_AUTHORITY);
        return sUriMatcher;
    }

    @Override
    public int delete(final Uri uri, final String selection,
                      final String[] selectionArgs) {
        // Read-only provider; every write operation throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Retrieves the data type associated to the given URI
     *
     * @param uri Incoming URI from where to retrieve the data type information
     * @return String with the data type of the given URI
     */
    @Override
    public String getType(final Uri uri) {
        String type;
        // Any URI other than the magicnumber path yields a null type.
        switch (MagicNumberContentProvider.getBuildUriMatcher().match(uri)) {
            case MAGIC_NUMBER:
                type = FenleTraDataContract.MagicNumberEntry.CONTENT_TYPE;
                break;
            default:
                type = null;
        }
        return type;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Handles query operations for the magic id URI.
     * You must specify a valid URI for this call to succeed, otherwise correct support
     * for doing queries is not provided
     *
     * @param uri   Incoming URI containing the magicid URI
     * @param projection Optional parameter containing the data projection requested
     *                   to the content provider
     * @param selection Optional parameter containing the conditional filter
     *                  to apply to the call
     * @param selectionArgs Optional parameter containing the selection arguments for
     *                      the conditional filter
     * @param sortOrder Optional parameter containing the sort order for the returned data
     * @return Returns the cursor associated to the magicId
     */
    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
                        final String[] selectionArgs, final String sortOrder) {

        // A null URI gives a null cursor rather than an exception.
        if (uri == null) {
            return null;
        }
        Cursor retCursor = null;

        // Unmatched URIs fall through and return null.
        switch (getBuildUriMatcher().match(uri)) {
            case MAGIC_NUMBER:
                String magicId = FenleTraApplication.getInstance().
                        getAppComponent().getDeviceRegistrationHandler().getMagicId();

                // A null projection gives both columns; otherwise each value goes to the requested
                // column of the same name, and other requested columns stay null.
                MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                        : new String[] {BaseColumns._ID, FenleTraDataContract.MagicNumberEntry.MAGIC_NUMBER_COLUMN}, 1);

                cursor.newRow()
                        // Adding the BaseColumns._ID value
                        .add(BaseColumns._ID, 0)
                        // Adding the magic id to the result cursor
                        .add(FenleTraDataContract.MagicNumberEntry.MAGIC_NUMBER_COLUMN, magicId);

                retCursor = cursor;
                break;
            default:
        }
        return retCursor;
    }


    @Override
    public int update(final Uri uri, final ContentValues values,
                      final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
