package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount

/**
 * Target data model containing Everyday account context for Investing product use
 */
data class EverydayContext(
    val accountNumber: String,
    val assetName: String,
    val tickerSymbol: String,
    val orderType: OrderType,
    val accountBalance: CurrencyAmount? = null
)
