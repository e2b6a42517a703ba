/*
 * Keeps one JSON string in the app preferences, together with the time it was stored, and returns
 * it only while it is less than fifteen minutes old. Each setCachedJSON call refreshes that
 * timestamp, which restarts the fifteen minutes. The fallback version is stored under its own key
 * and never expires.
 */
package com.fenletra.netbank.feature.supporthub.utils;

import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.storage.DataStorage;

public class SupportHubCacheUtils {
        /**
         * 15 * 60 * 1000 = 900000 ms, which is fifteen minutes. Because the check is strict, an
         * entry aged exactly 900000 ms counts as expired.
         */
        private static final int CACHE_TIME_OUT = 15 * 60 * 1000;
        private static final String CACHED_JSON = "cachedJson";
        private static final String LAST_CACHED_TIME = "lastCachedTime";

        public static String getCachedJSON() {

            DataStorage applicationStorage = FenleTraApplication.getInstance().getAppComponent().getAppPreferences();

            // When no timestamp has been stored, the default is the current time, so the age is
            // about zero. The read then falls through to whatever JSON is stored, which is null if
            // nothing was ever written.
            long lastCachedTime = applicationStorage.get(LAST_CACHED_TIME, System.currentTimeMillis());

            long currentTime = System.currentTimeMillis();
            long cacheTime = currentTime - lastCachedTime;
            String cachedJson = null;

            // Once the entry is too old, null is returned, but the stale JSON stays in storage
            // until the next setCachedJSON overwrites it.
            if (cacheTime < CACHE_TIME_OUT) {
                cachedJson = applicationStorage.get(CACHED_JSON, null);
            }

            return cachedJson;
        }

        public static void setCachedJSON(String json) {
            DataStorage applicationStorage = FenleTraApplication.getInstance().getAppComponent().getAppPreferences();
            applicationStorage.set(CACHED_JSON, json);
            applicationStorage.set(LAST_CACHED_TIME, System.currentTimeMillis());
        }

        public static void setFallbackVersion(String version) {
            DataStorage applicationStorage = FenleTraApplication.getInstance().getAppComponent().getAppPreferences();
            applicationStorage.set("fallbackVersion", version);
        }
}
