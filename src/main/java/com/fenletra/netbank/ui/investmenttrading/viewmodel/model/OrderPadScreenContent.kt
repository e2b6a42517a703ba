/*
 * Lists the texts and input lengths the order pad screen reads. getCalculatedOrderDescription is
 * the only member that takes an argument, and it renders an OrderValue as text.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investmenttrading.dto.OrderValue

interface OrderPadScreenContent {
    val title: String

    val inputLabel: String

    val unitPriceDescription: String

    val unitPriceTimestamp: String

    val noEnoughTradingBalanceDescription: String

    fun getCalculatedOrderDescription(orderValue: OrderValue): String

    val reviewButtonTitle: String

    val tradingBalanceDescription: String

    val minimumTradingDescription: String

    val amountInputLength: Int

    val unitInputLength: Int
}
