/*
 * Holds the model's cache lifetime in hours, the fallback redirect domain, its log tag and the
 * hosts rewritten when no mapping matches.
 */
package com.fenletra.deeplink.business.applinkmap

internal const val APP_LINK_CACHE_EXPIRY_HOURS = 24
const val DEFAULT_FALLBACK_DOMAIN = "https://www.bank.example"
internal const val TAG = "AppLinkMapModel"

internal val domains = setOf(
    "https://mobile-app-redirect.bank.example",
    "https://partner.idp.bank.example",
    "https://partner.idp.stg.bank.example",
    "https://partner.idp.test.bank.example"
)
