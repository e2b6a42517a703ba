/*
 * Routes the CommSec investing screens to account details and to the investment trading module.
 * Trading requests are passed through field by field, except the order type, which is converted
 * from CommSec's type to the trading module's own type before the intent is built. Both intents
 * use the injected context.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingInbound
import javax.inject.Inject

class InvestingOutboundImpl @Inject constructor(
    private val context: Context,
    private val investmentTradingInbound: InvestmentTradingInbound
) : InvestingOutbound {
    override fun createAccountDetailsIntent(accountHash: String): Intent {
        return AccountDetailsProxyActivity.createIntent(context, accountHash)
    }

    override fun createInvestmentTradingIntent(
        productTypeName: String,
        tickerSymbol: String,
        assetName: String,
        assetNickname: String,
        orderType: CommSecOrderType,
        accountNumberHash: String?
    ): Intent {
        return investmentTradingInbound.createIntentForTrading(
            context,
            productTypeName,
            tickerSymbol,
            assetName,
            assetNickname,
            orderType.mapToInvestmentTradingOrderType(),
            accountNumberHash
        )
    }

    /**
     * The when has no else branch, so adding a CommSecOrderType value stops this compiling until
     * it is mapped here. For example, Sell becomes OrderType.SELL.
     */
    private fun CommSecOrderType.mapToInvestmentTradingOrderType(): OrderType = when (this) {
        CommSecOrderType.Buy -> OrderType.BUY
        CommSecOrderType.Sell -> OrderType.SELL
    }
}
