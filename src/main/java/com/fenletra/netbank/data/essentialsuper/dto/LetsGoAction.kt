/*
 * Carries text, a link and an analytics tag for one action, and each may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class LetsGoAction(
    val text: String?,
    val link: String?,
    val analyticsTag: String?
)
