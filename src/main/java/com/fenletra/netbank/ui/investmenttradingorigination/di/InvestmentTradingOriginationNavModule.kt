/*
 * Singleton-scoped binding so that any request for InvestingTradingOriginationInbound receives
 * InvestmentTradingOriginationInboundImpl.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.di

import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationInbound
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.view.impl.InvestmentTradingOriginationInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InvestmentTradingOriginationNavModule {

    /**
     * The implementation must be constructible from application-scope dependencies.
     */
    @Binds
    abstract fun bindInvestingTradingOriginationInbound(
        investmentTradingOriginationInboundImpl: InvestmentTradingOriginationInboundImpl,
    ): InvestingTradingOriginationInbound
}
