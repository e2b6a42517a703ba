/*
 * Immutable item pairing display text and a description with a link and its analytics tag.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class InvestmentItemDomain(
    val text: String,
    val description: String,
    val link: String,
    val analyticsTag: String
)
