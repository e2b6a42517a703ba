/*
 * Bundles what opening the order pad needs: product type, asset details, order type, an optional
 * chosen account and the selectable accounts.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.netbank.business.investments.dto.InvestmentProductType

data class OrderPadLaunchParams(
    val productType: InvestmentProductType,
    val tickerSymbol: String,
    val assetName: String?,
    val assetNickname: String?,
    val orderType: OrderType,
    val account: OrderPadProxyAccount?,
    val accountList: List<OrderPadProxyAccount> = emptyList()
)
