/*
 * Exposes the membership card table to other components through content URIs, routing each call by
 * URI pattern to a ProviderHelper, made on first use, that owns the database. A URI for the whole
 * table passes the caller's selection through. A URI ending in a uuid limits the call to that row,
 * and one ending in a numeric card id is accepted only by delete. After each delete, insert and
 * update, observers of the URI are notified. Query cursors are registered on the same URI so they
 * see those changes. Query projections are checked against the table's column names first.
 */
package com.fenletra.netbank.ui.membershipcards.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.fenletra.netbank.business.membershipcards.data.MembershipCardDataContract;

import java.util.Arrays;
import java.util.HashSet;

public class MembershipCardContentProvider extends ContentProvider
{
    /**
     * Built once, on first use, from the contract's authority, and shared by all instances because
     * it is static.
     */
    private static UriMatcher sUriMatcher = null;

    /**
     * Match codes returned by the UriMatcher; only their being distinct matters.
     */
    private static final int MEMBERSHIP_CARDS = 10, UUID = 20, MEMBERSHIP_CARD_ID = 30;

    protected ProviderHelper mProviderHelper;

    protected static UriMatcher buildUriMatcher(String authority)
    {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(authority, "membershipcards", MEMBERSHIP_CARDS);
        // The * wildcard accepts any single segment, so any text is taken as the uuid.
        matcher.addURI(authority, "membershipcards/UUID/*", UUID);
        // The # wildcard accepts digits only, so a matching last segment is always numeric.
        matcher.addURI(authority, "membershipcards/MEMBERSHIP_CARD_ID/#", MEMBERSHIP_CARD_ID);
        return matcher;
    }

    private void checkColumns(String[] projection)
    {
        String[] available = { "uuid",
                                "card_name",
                                "code_format",
                                "code_value",
                                "cardholder",
                                "membership_number",
                                "issue_number",
                                "member_since",
                                "expires",
                                "notes",
                                "card_id",
                                "card_status",
                                "card_type",
                                "barcode_type",
                                "background_colour",
                                "text_colour",
                                "logo_large",
                                "logo_thumbnail" };

        // A null projection asks for every column and passes unchecked. A single unknown name
        // rejects the whole query.
        if (projection != null) {

            HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(Arrays.asList(available));

            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException("Unknown columns in projection");
            }
        }
    }

    protected static UriMatcher getBuildUriMatcher()
    {
        if (sUriMatcher != null)
            return sUriMatcher;

        //build all the URI, attach URI to ID value

        sUriMatcher = buildUriMatcher(MembershipCardDataContract.MEMBERSHIP_CARDS_CONTENT_AUTHORITY);
        return sUriMatcher;
    }

    private ProviderHelper getProviderHelper()
    {
        // Built on the first data call rather than in onCreate, using the provider's context.
        if (mProviderHelper == null)
        {
            this.mProviderHelper = new ProviderHelper();
            this.mProviderHelper.initialise(getContext());
        }

        return this.mProviderHelper;
    }

    // puts the uuid argument in front of the caller's selection arguments
    private static String[] prependSelectionArg(String arg, String[] selectionArgs)
    {
        if (selectionArgs == null)
            return new String[] { arg };
        // Example: arg "abc" with {"Gold"} gives {"abc", "Gold"}, matching the placeholders in
        // "uuid=? and card_name=?".
        String[] args = new String[selectionArgs.length + 1];
        args[0] = arg;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        int uriType = getBuildUriMatcher().match(uri);
        String Selectionstring;
        int delete = 0;

        ProviderHelper myQueries = getProviderHelper();
        switch (uriType)
        {
            case MEMBERSHIP_CARDS:
                delete = myQueries.delete("membership_cards", selection, selectionArgs);
                break;
            case MEMBERSHIP_CARD_ID:
                // The caller's selection and arguments are ignored here; the numeric last segment
                // alone picks rows by card_id.
                Selectionstring = "card_id=" + uri.getLastPathSegment();
                delete = myQueries.delete("membership_cards", Selectionstring, null);
                break;

            case UUID:
                // With no extra selection, only the uuid is bound. Otherwise the uuid placeholder
                // comes first in the clause, so the uuid is prepended to keep the arguments
                // aligned.
                if (TextUtils.isEmpty(selection))
                {
                    Selectionstring = "uuid=?";
                    delete = myQueries.delete("membership_cards", Selectionstring, new String[] { uri.getLastPathSegment() });
                } else
                {
                    Selectionstring = "uuid=? and " + selection;
                    delete = myQueries.delete("membership_cards", Selectionstring, prependSelectionArg(uri.getLastPathSegment(), selectionArgs));
                }
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Notifies even when nothing was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        // The helper returns the number of rows deleted, or -1 when the delete failed.
        return delete;
    }

    @Override
    public String getType(Uri uri)
    {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        int uriType = getBuildUriMatcher().match(uri);
        ProviderHelper myQueries = getProviderHelper();
        switch (uriType)
        {
            case MEMBERSHIP_CARDS:

                // Replace means a row whose uuid already exists is overwritten instead of
                // rejected.
                myQueries.insertWithOnConflict("membership_cards", null, values, myQueries.conflict_replace);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);

        // Built from the uuid value alone, without scheme or authority.
        return Uri.parse("membershipcards/" + values.getAsString("uuid"));
    }

    @Override
    public boolean onCreate()
    {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        checkColumns(projection);

        int uriType = getBuildUriMatcher().match(uri);
        String selectionString;
        switch (uriType)
        {
            case MEMBERSHIP_CARDS:
                break;

            case UUID:
                selectionString = "uuid=?";
                // A uuid URI replaces any selection and arguments from the caller instead of
                // combining them, unlike delete and update.
                selectionArgs = new String[] { uri.getLastPathSegment() };
                selection = selectionString;
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        ProviderHelper myQueries = getProviderHelper();
        // groupBy and having are always null for this provider.
        Cursor Cursor = myQueries.query("membership_cards", projection, selection, selectionArgs, null, null, sortOrder);
        // The helper returns null when the query failed, so registration is skipped and null
        // reaches the caller.
        if (Cursor != null)
        {
            Cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return Cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        int uriType = getBuildUriMatcher().match(uri);
        String selectionString;
        int update = 0;
        ProviderHelper myQueries = getProviderHelper();
        switch (uriType)
        {
            case MEMBERSHIP_CARDS:
                // A whole-table update applies the caller's selection as given, so a null
                // selection updates every row.
                update = myQueries.update("membership_cards", values, selection, selectionArgs);
                break;

            case UUID:
                if (TextUtils.isEmpty(selection))
                {
                    selectionString = "uuid=?";
                    update = myQueries.update("membership_cards", values, selectionString, new String[] { uri.getLastPathSegment() });
                } else
                {
                    selectionString = "uuid=?" + " and " + selection;
                    update = myQueries.update("membership_cards", values, selectionString, prependSelectionArg(uri.getLastPathSegment(), selectionArgs));
                }
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Observers of this URI are notified whatever the count, including -1.
        getContext().getContentResolver().notifyChange(uri, null);

        return update;
    }
}
