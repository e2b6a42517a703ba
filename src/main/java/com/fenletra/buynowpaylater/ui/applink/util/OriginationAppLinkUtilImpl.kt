/*
 * Parses a deep link and returns one query parameter, trimmed and lowercased.
 */
package com.fenletra.buynowpaylater.ui.applink.util

import android.net.Uri
import javax.inject.Inject

class OriginationAppLinkUtilImpl @Inject constructor() : OriginationAppLinkUtil {
    override fun getQueryParameterFromDeepLink(key: String, deeplink: String): String? =
        Uri.parse(deeplink)?.getQueryParameter(key)?.trim()?.lowercase()
}
