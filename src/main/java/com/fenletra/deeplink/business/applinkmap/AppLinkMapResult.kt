package com.fenletra.deeplink.business.applinkmap

/**
 * Callers always receive a url; a NoMatch url is a web fallback rather than a deeplink.
 */
sealed class AppLinkMapResult(val url: String) {
    /**
     * This result indicates that the mapping was successful.
     */
    class Success(url: String): AppLinkMapResult(url)
    /**
     * This result indicates that no applink mapping was found.
     * The [url] is the fallback url string.
     */
    class NoMatch(url: String): AppLinkMapResult(url)
}
