package com.fenletra.helix;

import okhttp3.Cookie;

/**
 * Lets the cookie jar decide which cookies survive a clear and swap cookies before use.
 */
public interface HelixCookieInterceptor {
    /**
     * Returns whether the given cookie may be cleared.
     */
    boolean isClearableCookie(Cookie cookie);

    /**
     * Returns the cookie to use in place of the given one.
     */
    Cookie transformCookie(Cookie cookie);
}
