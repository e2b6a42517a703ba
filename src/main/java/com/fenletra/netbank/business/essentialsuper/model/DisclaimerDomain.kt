/*
 * Disclaimer holding required text plus non-null lists of description items and link items.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class DisclaimerDomain(
    val text: String,
    val description: List<DescriptionItemDomain>,
    val linkItems: List<LinkItemDomain>
)
