/*
 * Groups a handling type with its value and a market-order values string.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class HandlingValue(
    val type: String,
    val value: String,
    val marketOrderValues: String
)
