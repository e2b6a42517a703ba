package com.fenletra.travelbooking.ui

/**
 * Identifier and URL are required; deeplink and sso default to null.
 */
data class ButtonAction(
    val actionIdentifier: String,
    val url: String,
    val deeplink: String? = null,
    val sso: String? = null,
)
