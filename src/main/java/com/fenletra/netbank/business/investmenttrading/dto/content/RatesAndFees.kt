/*
 * Holds two strings that may each be null, so readers must handle null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class RatesAndFees(
    val label: String?,
    val link: String?
)
