/*
 * Builds the content-provider authority, base URI, table URI, MIME types and column projection for
 * the magic id data from string constants. buildAuthority computes the authority once at class
 * load and inserts a segment that depends on the build flavor. Every other value is then derived
 * from that authority by concatenation or by Uri building.
 */
package com.fenletra.netbank.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.fenletra.netbank.application.BuildFlavor;

/**
 * Defines the content provider contract for the magic id data.
 */
public final class FenleTraDataContract {

    public static final String MAGIC_ID_CONTENT_AUTHORITY = buildAuthority("magicid");
    public static final String PATH_MAGICNUMBER = "magicnumber";

    /**
     * Must stay after the authority, because static fields initialize in textual order and this
     * line reads the computed value.
     */
    public static final Uri MAGIC_ID_CONTENT_URI = Uri.parse("content://" + MAGIC_ID_CONTENT_AUTHORITY);

    private FenleTraDataContract() {
    }

    public static final class MagicNumberEntry implements BaseColumns {

        public static final Uri CONTENT_URI =
                MAGIC_ID_CONTENT_URI.buildUpon().appendPath(PATH_MAGICNUMBER).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/" + MAGIC_ID_CONTENT_AUTHORITY + "/" + PATH_MAGICNUMBER;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/" + MAGIC_ID_CONTENT_AUTHORITY + "/" + PATH_MAGICNUMBER;

        public static final String MAGIC_NUMBER_COLUMN = "_magic_number";
        public static final String[] PROJECTION_ALL = {
                MAGIC_NUMBER_COLUMN
        };
    }

    /**
     * Develop builds get "com.fenletra.netbank.testing.magicid.provider", other builds
     * "com.fenletra.netbank.magicid.provider"; the value must match the declared provider
     * authority.
     */
    private static String buildAuthority(String magicNumberContentAuthority) {
        String assetAuthority = "";
        String suffixAuthority = "";

        // The suffix carries its own trailing dot, so leaving it at its empty default does not
        // produce a doubled dot in the name.
        if (BuildFlavor.isDevelop()) {
            suffixAuthority = "testing.";
        }

        assetAuthority =
                "com.fenletra.netbank." + suffixAuthority + magicNumberContentAuthority + ".provider";

        return assetAuthority;
    }
}
