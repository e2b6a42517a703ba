/*
 * Summarises an account's total value, its optional total and daily changes and its holdings, with
 * the last update time as text.
 */
package com.fenletra.netbank.business.commsec.dto

import com.fenletra.business.dto.CurrencyAmount

data class CommSecAccount(
    val totalValue: CurrencyAmount,
    val totalChange: AmountChange?,
    val todaysChange: AmountChange?,
    val holdings: List<Holding>?,
    val lastUpdatedTime: String
)
