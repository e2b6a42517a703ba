/*
 * Holds a nullable text and a nullable list of InvestmentItem entries.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Investment(
    val text: String?,
    val investmentList: List<InvestmentItem>?,
)
