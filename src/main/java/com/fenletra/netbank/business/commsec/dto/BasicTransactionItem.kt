/*
 * Holds one buy, sell or distribution entry with an optional timestamp, a name and a currency
 * amount.
 */
package com.fenletra.netbank.business.commsec.dto

import com.fenletra.business.dto.CurrencyAmount
import java.time.LocalDateTime

data class BasicTransactionItem(
    val date: LocalDateTime?,
    val name: String,
    val action: BuySell,
    val amount: CurrencyAmount
)
