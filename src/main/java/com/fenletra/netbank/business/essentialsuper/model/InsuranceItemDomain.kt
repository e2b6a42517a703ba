/*
 * Holds one item's text, description, link and analytics tag, all required strings.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class InsuranceItemDomain(
    val text: String,
    val description: String,
    val link: String,
    val analyticsTag: String,
)
