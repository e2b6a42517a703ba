/*
 * Creates, upgrades and removes the SQLite store of membership cards, which is one table keyed by
 * a unique uuid. The file name comes from a static field that setDBFilePath can change. It must be
 * set before the constructor runs, because the constructor hands that name to SQLiteOpenHelper.
 * deleteDatabase clears the cards' LastRetrieved preference and then removes the current file,
 * while the static deleteData removes a separate database named by DATABASE_NAME. Moving to
 * version 2 rebuilds the table from version 1 by copying it through a temporary table.
 */
package com.fenletra.netbank.ui.membershipcards.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class FenleTraSqliteDbOpenHelper extends SQLiteOpenHelper
{
    public static final String TAG = "FenleTraSqliteDbOpenHelper";
    /**
     * Separate database that only deleteData touches; nothing in this class opens it.
     */
    public static String   DATABASE_NAME = "commbankapp.db";
    /**
     * Read by the constructor and by deleteDatabase, and each uses whatever setDBFilePath stored
     * last.
     */
    private static       String   FENLETRA_DATABASE_NAME = "fenletra_membership_cards.db";

    private Context     mContext;

    public static boolean doesDatabaseExist(Context context, String dbName)
    {

        // getDatabasePath only builds the path, and exists() checks the file, so a missing
        // database yields false without anything being created.
        File dbfile = context.getDatabasePath(dbName);
        return dbfile.exists();
    }

    public static void deleteData(Context context)
    {
        if (doesDatabaseExist(context, DATABASE_NAME))
        {
            context.deleteDatabase(DATABASE_NAME);
        }

    }

    private static void deleteMembershipcardFlag(Context parameterContext)
    {
        // Mode 0 is Context.MODE_PRIVATE. apply() writes the removal in the background instead of
        // waiting for it.
        SharedPreferences sharedPref = parameterContext.getSharedPreferences("MembershipCards", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove("LastRetrieved");
        editor.apply();
    }

    public void deleteDatabase()
    {
        deleteMembershipcardFlag(this.mContext);
        // The name is read at call time, so a setDBFilePath made after construction changes which
        // file is removed.
        if (doesDatabaseExist(this.mContext, FENLETRA_DATABASE_NAME))
        {
            this.mContext.deleteDatabase(FENLETRA_DATABASE_NAME);
        }

    }

    /**
     * SQLiteOpenHelper compares this with the file's stored version and calls onUpgrade on older
     * files. The copy below runs only for the step from 1 to 2.
     */
    public static final int DATABASE_VERSION = 2;

    public static void setDBFilePath(String filePath){
        FENLETRA_DATABASE_NAME = filePath;
    }

    public FenleTraSqliteDbOpenHelper(Context context)
    {
        super(context, FENLETRA_DATABASE_NAME, null, DATABASE_VERSION);

        this.mContext = context;
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

        // Runs first so that membership_cards exists before the copy reads from it. Because it
        // uses create if not exists, it leaves an existing table alone.
        onCreate(db);

        if(oldVersion == 1 && newVersion == 2)
        {
            // Same columns as onCreate. The unique uuid constraint with replace means a later row
            // with the same uuid overwrites the earlier one.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS membership_cards_tmp " +
                    "(uuid text primary key not null, " +
                    "card_name text not null, " +
                    "code_format text, " +
                    "code_value text, " +
                    "cardholder text, " +
                    "membership_number text, " +
                    "issue_number text, " +
                    "member_since text, " +
                    "expires text, " +
                    "notes text, " +
                    "card_id text, " +
                    "card_status text, " +
                    "card_type text, " +
                    "barcode_type text, " +
                    "background_colour text, " +
                    "text_colour text, " +
                    "logo_large text, " +
                    "logo_thumbnail text, " +
                    "unique (uuid) on conflict replace)"
            );

            // Every listed column must exist in the version 1 table, or execSQL throws and the
            // upgrade fails.
            db.execSQL(
                    "INSERT INTO membership_cards_tmp (uuid, card_name, code_format, code_value, cardholder, membership_number, issue_number, member_since, expires, notes, card_id, card_status, card_type, barcode_type, background_colour, text_colour, logo_large, logo_thumbnail) " +
                    "SELECT uuid, card_name, code_format, code_value, cardholder, membership_number, issue_number, member_since, expires, notes, card_id, card_status, card_type, barcode_type, background_colour, text_colour, logo_large, logo_thumbnail " +
                    "FROM membership_cards"
            );

            // Dropping the old table before the rename frees the name membership_cards for the
            // rebuilt copy.
            db.execSQL(
                    "DROP TABLE membership_cards"
            );

            db.execSQL(
                    "ALTER TABLE membership_cards_tmp " +
                    "RENAME TO membership_cards"
            );
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Each card is one row. Only uuid and card_name are required, and inserting an existing
        // uuid replaces that row.
        db.execSQL("create table if not exists membership_cards(uuid text primary key not null, " +
                "card_name text not null, " +
                "code_format text, " +
                "code_value text, " +
                "cardholder text, " +
                "membership_number text, " +
                "issue_number text, " +
                "member_since text, " +
                "expires text, " +
                "notes text, " +
                "card_id text, " +
                "card_status text, " +
                "card_type text, " +
                "barcode_type text, " +
                "background_colour text, " +
                "text_colour text, " +
                "logo_large text, " +
                "logo_thumbnail text, " +
                " unique (uuid) on conflict replace" +
                ");");
    }
}
