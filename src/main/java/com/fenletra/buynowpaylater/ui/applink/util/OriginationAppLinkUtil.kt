/*
 * Contract for reading one query parameter from a deep-link string.
 */
package com.fenletra.buynowpaylater.ui.applink.util

interface OriginationAppLinkUtil {
    fun getQueryParameterFromDeepLink(key: String, deeplink: String): String?
}
