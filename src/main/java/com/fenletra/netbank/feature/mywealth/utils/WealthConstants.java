/*
 * Two string key constants, for onboarding completion and a static-data ETag.
 */
package com.fenletra.netbank.feature.mywealth.utils;

public class WealthConstants {
    public static final String KEY_ISONBOARDINGDONE = "isOnboardingDone";
    public static final String KEY_RETRIEVESTATICDATA_ETAG = "RetrieveStocksEtag";
}
