/*
 * Immutable link holding display text, a target and an analytics tag, the same three fields as
 * LetsGoActionDomain.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class LinkItemDomain(
    val text: String,
    val link: String,
    val analyticsTag: String
)
