/*
 * Holds the constants through which callers reach two separate content providers, one for ATMs and
 * one for branches. These constants are the authorities, base and table URIs, MIME types, table
 * names and column names. buildAuthority builds each authority once at class load. The nested ATMs
 * and Branches classes derive their URIs and types from the outer constants, so a change to an
 * authority flows into every URI and MIME string built from it.
 */
package com.fenletra.netbank.data;

import android.content.ContentUris;
import android.net.Uri;

/**
 * Defines table and column names for the FindUs database.
 */
public final class FindUsDataContract {

    /**
     * Both authorities resolve to "com.fenletra.netbank.<name>.provider", e.g.
     * "com.fenletra.netbank.atms.provider".
     */
    public static final String ATM_CONTENT_AUTHORITY = buildAuthority("atms");
    public static final String BRANCH_CONTENT_AUTHORITY = buildAuthority("branches");
    /**
     * Path segments appended to the authority URIs. PATH_CLOSE_ATMS and PATH_CLOSE_BRANCH give a
     * second route under the same authority as the full lists.
     */
    public static final String PATH_ATMS = "atms";
    public static final String PATH_CLOSE_ATMS = "closeatms";
    public static final String PATH_CLOSE_BRANCH = "closebranches";
    public static final String PATH_BRANCH = "branches";
    public static final Uri ATM_CONTENT_URI = Uri.parse("content://" + ATM_CONTENT_AUTHORITY);
    public static final Uri BRANCH_CONTENT_URI = Uri.parse("content://" + BRANCH_CONTENT_AUTHORITY);

    /**
     * ATM table contract: the list, close and single-row URIs, their MIME types, and the column
     * names for the atms table.
     */
    public static final class ATMs {

        public static final Uri CONTENT_URI = ATM_CONTENT_URI.buildUpon().appendPath(PATH_ATMS)
                                                                        .build();
        public static final Uri CONTENT_CLOSE_URI = ATM_CONTENT_URI.buildUpon().appendPath(PATH_CLOSE_ATMS)
                                                                             .build();
        /**
         * Directory type for a cursor of many rows and item type for one row, following Android's
         * vnd.android.cursor convention, e.g.
         * vnd.android.cursor.dir/com.fenletra.netbank.atms.provider/atms.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/" + ATM_CONTENT_AUTHORITY + "/" + PATH_ATMS;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/" + ATM_CONTENT_AUTHORITY + "/" + PATH_ATMS;
        /**
         * TABLE_NAME and PATH_ATMS share the text "atms" but are separate constants, so renaming
         * one leaves the other unchanged.
         */
        public static final String TABLE_NAME = "atms";
        public static final String ATM_ID = "atmId";
        public static final String ATM_TYPE = "atmType";
        public static final String ATM_STATUS = "atmStatus";
        /**
         * Each day of the week has one hours column here, whereas Branches keeps separate open and
         * close columns for each day.
         */
        public static final String MONDAY_HOUR = "mondayHour";
        public static final String TUESDAY_HOUR = "tuesdayHour";
        public static final String WEDNESDAY_HOUR = "wednesdayHour";
        public static final String THURSDAY_HOUR = "thursdayHour";
        public static final String FRIDAY_HOUR = "fridayHour";
        public static final String SATURDAY_HOUR = "saturdayHour";
        public static final String SUNDAY_HOUR = "sundayHour";
        public static final String BUILDING = "building";
        public static final String STREET1 = "street1";
        public static final String SUBURB = "suburb";
        public static final String STATE = "state";
        public static final String POSTCODE = "postCode";
        public static final String SITE_NAME = "siteName";
        public static final String WHEEL_CHAIR = "wheelchair";
        public static final String LEVEL = "level";
        public static final String SHOP = "shop";
        public static final String AUDIO_ENABLED = "audioEnabled";
        public static final String FOREIGN_LANGUAGE = "foreignLanguage";
        public static final String ENVELOPE_DEPOSIT = "envelopeDeposit";
        public static final String IDM_COIN = "idmCoin";
        public static final String IDM_CHEQUE = "idmCheque";
        public static final String IDM_CASH = "idmCash";
        public static final String CARDLESS_CASH = "cardlessCash";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String MODIFIED_DATE = "modifiedDate";
        public static final String DELETED_DATE = "deletedDate";

        public static Uri buildAtmUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    /**
     * Branch table contract, parallel to ATMs but under its own authority, so its URIs never share
     * a root with the ATM ones.
     */
    public static final class Branches {

        public static final Uri CONTENT_URI = BRANCH_CONTENT_URI.buildUpon().appendPath(PATH_BRANCH)
                                                                .build();
        public static final Uri CONTENT_CLOSE_URI = BRANCH_CONTENT_URI.buildUpon().appendPath(PATH_CLOSE_BRANCH)
                .build();
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/" + BRANCH_CONTENT_AUTHORITY + "/" + PATH_BRANCH;
        /**
         * Item type for a single branch row, e.g.
         * vnd.android.cursor.item/com.fenletra.netbank.branches.provider/branches.
         */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/" + BRANCH_CONTENT_AUTHORITY + "/" + PATH_BRANCH;
        public static final String TABLE_NAME = "branches";
        public static final String BRANCH_NAME = "branchName";
        public static final String STREET1 = "street1";
        public static final String STREET2 = "street2";
        public static final String SUBURB = "suburb";
        public static final String STATE = "state";
        public static final String POSTCODE = "postCode";
        public static final String BSB = "bsb";
        public static final String BUSINESS_BANKER = "businessBanker";
        public static final String DEPOSIT_MACHINE = "depositMachine";
        public static final String CHANGE_MACHINE = "changeMachine";
        public static final String FINANCIAL_PLANNER = "financialPlanner";
        public static final String COIN_COUNT_MACHINE = "coinCountMachine";
        public static final String FOREIGN_EXCHANGE = "foreignExchange";
        public static final String FOREIGN_CASH = "foreignCash";
        public static final String NETBANK_ACCESS = "netbankAccess";

        /**
         * Each day has an open column and a close column. WEEKEND_TRADING is a separate column
         * that sits between the Saturday and Sunday pairs.
         */
        public static final String MONDAY_OPEN_TIME = "mondayOpenTime";
        public static final String MONDAY_CLOSE_TIME = "mondayCloseTime";
        public static final String TUESDAY_OPEN_TIME = "tuesdayOpenTime";
        public static final String TUESDAY_CLOSE_TIME = "tuesdayCloseTime";
        public static final String WEDNESDAY_OPEN_TIME = "wednesdayOpenTime";
        public static final String WEDNESDAY_CLOSE_TIME = "wednesdayCloseTime";
        public static final String THURSDAY_OPEN_TIME = "thursdayOpenTime";
        public static final String THURSDAY_CLOSE_TIME = "thursdayCloseTime";
        public static final String FRIDAY_OPEN_TIME = "fridayOpenTime";
        public static final String FRIDAY_CLOSE_TIME = "fridayCloseTime";
        public static final String SATURDAY_OPEN_TIME = "saturdayOpenTime";
        public static final String SATURDAY_CLOSE_TIME = "saturdayCloseTime";
        public static final String WEEKEND_TRADING = "weekendTrading";
        public static final String SUNDAY_OPEN_TIME = "sundayOpenTime";
        public static final String SUNDAY_CLOSE_TIME = "sundayCloseTime";
        public static final String CREATED_DATE = "createdDate";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String MODIFIED_DATE = "modifiedDate";
        public static final String BRANCH_ACTIVE_STATUS = "branchActiveStatus";


        public static Uri buildBranchUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    /**
     * Joins a fixed prefix, the name and ".provider", so "branches" becomes
     * "com.fenletra.netbank.branches.provider". Unlike FenleTraDataContract, nothing here depends
     * on the build flavor, so the authority is the same in every build.
     */
    private static String buildAuthority(String contentAuthority) {
        String assetAuthority = "";
        String suffixAuthority = "";

        assetAuthority =
                "com.fenletra.netbank." + suffixAuthority + contentAuthority + ".provider";

        return assetAuthority;
    }
}
