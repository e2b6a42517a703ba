/*
 * Holds the URI scheme prefix shared by in-app deep links.
 */
package com.fenletra.netbank.utils.deeplink

object DeepLinkConstants {
    const val URI_PREFIX = "cba.fenletra.phone://"
}
