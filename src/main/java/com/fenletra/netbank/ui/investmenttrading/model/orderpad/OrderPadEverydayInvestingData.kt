/*
 * Display data for an everyday-investing order pad: order type, title, asset and balance text, and
 * one input's state.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

import com.fenletra.netbank.ui.investmenttrading.model.OrderType

data class OrderPadEverydayInvestingData(
    val orderType: OrderType,
    val title: String,
    val productTypeName: String,
    val tickerSymbol: String,
    val assetTitle: String,
    val availableBalance: String,
    val inputState: InputState,
)
