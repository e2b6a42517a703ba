/*
 * Pairs a text with a list of InsuranceItemDomain entries that may be null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class InsuranceDomain(
    val text: String,
    val insuranceList: List<InsuranceItemDomain>?,
)
