package com.fenletra.netbank.utils.deeplink.sso

/**
 * Opens a NetBank SSO deep link ("netbank://..."): the signed-in customer is taken to that NetBank
 * page through a one-off jump URL.
 */
interface SSODeepLink {
    fun openDeepLink(deepLink: String?) = openDeepLink(deepLink, null, false)

    fun openDeepLink(deepLink: String?, analyticsParams: Map<String, String>?, openInExternalBrowser: Boolean)
}
