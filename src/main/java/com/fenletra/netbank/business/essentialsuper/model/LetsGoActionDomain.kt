/*
 * Immutable action holding display text, a link target and an analytics tag.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class LetsGoActionDomain(
    val text: String,
    val link: String,
    val analyticsTag: String
)
