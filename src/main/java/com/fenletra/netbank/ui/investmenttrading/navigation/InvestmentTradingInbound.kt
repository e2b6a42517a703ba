package com.fenletra.netbank.ui.investmenttrading.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.ui.investmenttrading.model.OrderType

/**
 * Handles incoming navigation requests to the investment trading module.
 *
 * @see [InvestmentTradingInboundImpl].
 */
interface InvestmentTradingInbound {

    /**
     * Creates [Intent] for investment trading.
     *
     * @param context the context.
     * @param productTypeName [String] product type name.
     * @param tickerSymbol the ticker symbol of the investment product.
     * @param assetName product name.
     * @param assetNickname customer assigned product nickname.
     * @param orderType the [OrderType] - BUY/SELL.
     * @param accountNumberHash the account number hash of the selected account, or `null`.
     */
    fun createIntentForTrading(
        context: Context,
        productTypeName: String,
        tickerSymbol: String,
        assetName: String?,
        assetNickname: String?,
        orderType: OrderType,
        accountNumberHash: String?,
    ): Intent
}
