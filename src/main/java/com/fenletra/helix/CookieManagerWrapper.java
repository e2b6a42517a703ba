/*
 * Thin access to the shared WebView CookieManager: the constructor sets up CookieSyncManager for
 * the application first, and clear removes only session cookies, passing no completion callback.
 */
package com.fenletra.helix;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class CookieManagerWrapper {

    public CookieManagerWrapper(Application application) {
        CookieSyncManager.createInstance(application);
    }

    public void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    public void clear() {
        CookieManager.getInstance().removeSessionCookies(null);
    }
}
