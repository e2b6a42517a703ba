/*
 * Tells Hilt, at application scope, to supply InvestmentTradingInboundImpl wherever
 * InvestmentTradingInbound is injected; @Binds needs no body because Dagger generates the
 * delegation.
 */
package com.fenletra.netbank.ui.investmenttrading.di

import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingInbound
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InvestmentTradingBindingModule {

    @Binds
    abstract fun bindInvestmentTradingInbound(
        investmentTradingInbound: InvestmentTradingInboundImpl
    ): InvestmentTradingInbound

}
