/*
 * Builds the Intent that opens the order pad for trading. The caller's product, ticker, names,
 * order type and optional account hash are wrapped in OrderPadProxyArguments, then in the
 * navigation fragment arguments, and that bundle is handed to OrderPadProxyActivity.
 */
package com.fenletra.netbank.ui.investmenttrading.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.view.activity.OrderPadProxyActivity
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadProxyFragmentArgs
import javax.inject.Inject

class InvestmentTradingInboundImpl @Inject constructor() : InvestmentTradingInbound {

    override fun createIntentForTrading(
        context: Context,
        productTypeName: String,
        tickerSymbol: String,
        assetName: String?,
        assetNickname: String?,
        orderType: OrderType,
        accountNumberHash: String?,
    ): Intent {
        // Values pass through unchanged, so a null asset name, nickname or account hash reaches
        // the order pad as null.
        val args = OrderPadProxyFragmentArgs(
            OrderPadProxyArguments(
                productTypeName = productTypeName,
                tickerSymbol = tickerSymbol,
                assetName = assetName,
                assetNickname = assetNickname,
                orderType = orderType,
                accountNumberHash = accountNumberHash,
            )
        )

        return OrderPadProxyActivity.createIntent(context, args.toBundle())
    }
}
