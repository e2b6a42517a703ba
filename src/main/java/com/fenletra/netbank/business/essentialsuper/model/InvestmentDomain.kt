/*
 * Pairs a text with a list of InvestmentItemDomain entries that may be null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class InvestmentDomain(
    val text: String,
    val investmentList: List<InvestmentItemDomain>?,
)
