/*
 * Pairs a text with a list of GSBItemDomain entries that may be null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class GrowYourSuperBalanceDomain(
    val text: String,
    val gsbList: List<GSBItemDomain>?,
)
