/*
 * Defines the content-provider contract for stored membership cards: the authority, the base and
 * table URIs, the MIME types and the column names. The authority feeds the base content URI, which
 * the nested MembershipCards class extends with its path segment to form CONTENT_URI. The same
 * authority and path also build both MIME types. The model classes write and read these columns
 * using literal strings, so a column renamed here must also be changed there.
 */
package com.fenletra.netbank.business.membershipcards.data;

import android.net.Uri;

public class MembershipCardDataContract {

    /**
     * Authority becomes "com.fenletra.netbank.membershipcards.provider"; any provider declaration
     * for this data must use the same string.
     */
    public final static String MEMBERSHIP_CARDS_CONTENT_AUTHORITY = buildAuthority("membershipcards");
    private final static Uri MEMBERSHIP_CARDS_CONTENT_URI = Uri.parse("content://" + MEMBERSHIP_CARDS_CONTENT_AUTHORITY);
    public final static String PATH_MEMBERSHIP_CARDS = "membershipcards";

    static Uri getContentUri() {
        return MEMBERSHIP_CARDS_CONTENT_URI;
    }

    private static String buildAuthority(String appName) {
        return "com.fenletra.netbank." + appName + ".provider";
    }

    public static final class MembershipCards {

        public static final Uri CONTENT_URI =
                MembershipCardDataContract.getContentUri().buildUpon()
                        .appendPath(PATH_MEMBERSHIP_CARDS).build();

        public static final String COLUMN_BACKGROUND_COLOUR = "background_colour";
        public static final String COLUMN_BARCODE_TYPE = "barcode_type";
        public static final String COLUMN_CARDHOLDER = "cardholder";
        public static final String COLUMN_CODE_FORMAT = "code_format";
        public static final String COLUMN_CODE_VALUE = "code_value";
        public static final String COLUMN_CARD_STATUS = "card_status";
        public static final String COLUMN_EXPIRES = "expires";
        public static final String COLUMN_ISSUE_NUMBER = "issue_number";
        public static final String COLUMN_LOGO_LARGE_PATH = "logo_large";
        public static final String COLUMN_LOGO_THUMBNAIL_PATH = "logo_thumbnail";
        public static final String COLUMN_MEMBER_SINCE = "member_since";
        public static final String COLUMN_MEMBERSHIP_CARD_ID = "card_id";
        public static final String COLUMN_MEMBERSHIP_CARD_TYPE = "card_type";
        public static final String COLUMN_MEMBERSHIP_NUMBER = "membership_number";
        public static final String COLUMN_NOTES = "notes";
        public static final String COLUMN_UUID = "uuid";
        public static final String COLUMN_CARD_NAME = "card_name";
        public static final String COLUMN_TEXT_COLOUR = "text_colour";
        /**
         * Directory type for a set of rows; CONTENT_ITEM_TYPE below differs only in its
         * cursor.item prefix, which marks a single row.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/" + MEMBERSHIP_CARDS_CONTENT_AUTHORITY + "/" + PATH_MEMBERSHIP_CARDS;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/" + MEMBERSHIP_CARDS_CONTENT_AUTHORITY + "/" + PATH_MEMBERSHIP_CARDS;
        /**
         * The table name membership_cards differs from the URI path segment membershipcards, so
         * the two cannot be swapped for each other.
         */
        public static final String TABLE_NAME = "membership_cards";

    }
}
