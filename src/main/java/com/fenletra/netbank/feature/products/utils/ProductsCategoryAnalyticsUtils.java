/*
 * Static helpers for product deep links that share one banner id held in the session cache.
 * storeBannerId saves it, and getAnalyticsParams and getBannerIdForWebLink read it.
 * openProductsDeepLink clears it when a link tied to a banner is opened for an SSO or http
 * location. Tracking parameters are built only for SSO links.
 */
package com.fenletra.netbank.feature.products.utils;

import android.net.Uri;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.UiDeepLink;
import com.fenletra.storage.SessionCache;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ProductsCategoryAnalyticsUtils {
    private static final String BANNER_ID_KEY = "bid";
    private static final String DEEPLINK_MBT_QUERY_PARAM = "mbt";
    private static final String EXTERNAL_DEEPLINK = "http";
    private static final String PRODUCTS_BANNER_ID_KEY = "productsBannerIdKey";
    private static final String SSO_DEEPLINK = "netbank://";
    /**
     * Taken from the singleton once, when the class loads, and shared by every method.
     */
    private static SessionCache sessionCache = SessionCache.getInstance();

    /**
     * Returns null, not an empty map, for any location that does not start with the SSO scheme.
     * For SSO links, ei joins the sanitised section and page name with a :CA suffix. The stored
     * banner id is added when present, and a null mbt argument falls back to the link's own mbt
     * query parameter.
     */
    public static Map<String, String> getAnalyticsParams(String section, String pageName, String
            deepLinkLocation, String deeplinkMbt) {
        Map<String, String> map = null;
        if (deepLinkLocation.startsWith(SSO_DEEPLINK)) {
            map = new HashMap<>();
            map.put("ei", String.format("%s-%s:CA", OmnitureAnalyticsUtils.sanitiseName(section),
                    OmnitureAnalyticsUtils.sanitiseName(pageName)));
            String bannerId = sessionCache.get(PRODUCTS_BANNER_ID_KEY);
            if (bannerId != null) {
                map.put(BANNER_ID_KEY, bannerId);
            }
            if (deeplinkMbt == null) {
                deeplinkMbt = getMbtParam(deepLinkLocation);
            }
            if (deeplinkMbt != null) {
                map.put(DEEPLINK_MBT_QUERY_PARAM, deeplinkMbt);
            }
        }
        return map;
    }

    public static String getBannerIdForWebLink() {
        return sessionCache.get(PRODUCTS_BANNER_ID_KEY);
    }

    private static String getMbtParam(String deepLinkLocation) {
        Uri uri = Uri.parse(deepLinkLocation);
        return uri.getQueryParameter(DEEPLINK_MBT_QUERY_PARAM);
    }

    public static void openProductsDeepLink(BaseMvpActivity baseMvpActivity, String deepLinkLocation, Map<String,
            String> operationalParams, String deeplinkBannerId) {
        UiDeepLink uiDeepLink = baseMvpActivity.getUiAppComponent().getUiDeepLink();
        // Only SSO links receive the operational params; the other branch ignores them.
        if (deepLinkLocation.startsWith(SSO_DEEPLINK)) {
            uiDeepLink.openSsoDeepLink(baseMvpActivity, deepLinkLocation, operationalParams);
            if (deeplinkBannerId != null) {
                sessionCache.clear(PRODUCTS_BANNER_ID_KEY);
            }
        } else {
            // For non-SSO links the banner id is cleared only when the location starts with http;
            // other schemes leave it stored for later reads.
            if ((deeplinkBannerId != null) && (deepLinkLocation.startsWith(EXTERNAL_DEEPLINK))) {
                sessionCache.clear(PRODUCTS_BANNER_ID_KEY);
            }
            // Runtime failures while opening a non-SSO link are logged and swallowed. The SSO
            // branch has no such catch.
            try {
                uiDeepLink.openDeepLink(baseMvpActivity, deepLinkLocation, false, 0);
            } catch (RuntimeException runtimeException) {
                Timber.e(runtimeException);
            }
        }
    }

    public static void storeBannerId(String bannerId) {
        sessionCache.put(PRODUCTS_BANNER_ID_KEY, bannerId);
    }
}
