/*
 * Carries dividend figures: amounts as CurrencyAmount, other figures as Double, dates as plain
 * strings, each nullable.
 */
package com.fenletra.netbank.business.commsec.dto

import com.fenletra.business.dto.CurrencyAmount

data class Dividend(
    val amount: CurrencyAmount?,
    val dividendYield: Double?,
    val franking: Double?,
    val actualDps: CurrencyAmount?,
    val stability: Double?,
    val exDate: String?,
    val payDate: String?
)
