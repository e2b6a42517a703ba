package com.fenletra.netbank.ui.investmenttradingorigination.di

import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationInbound
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.view.impl.InvestmentTradingOriginationInboundImpl

internal abstract class InvestmentTradingOriginationNavModule {

    /**
     * Ties the inbound navigation interface to its implementation, so callers depend only on the
     * interface.
     */
    abstract fun bindInvestingTradingOriginationInbound(
        investmentTradingOriginationInboundImpl: InvestmentTradingOriginationInboundImpl,
    ): InvestingTradingOriginationInbound
}
