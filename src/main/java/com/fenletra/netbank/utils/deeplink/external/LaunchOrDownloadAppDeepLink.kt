/*
 * Single-method contract; the shown implementation opens links via LaunchOrDownloadActivity.
 */
package com.fenletra.netbank.utils.deeplink.external

interface LaunchOrDownloadAppDeepLink {
    fun openDeepLink(deepLink: String?)
}
