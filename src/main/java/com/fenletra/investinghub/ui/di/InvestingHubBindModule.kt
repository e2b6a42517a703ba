/*
 * Binds InvestingHubInboundImpl as InvestingHubInbound in the singleton component, so any request
 * for the interface anywhere in the app receives the implementation.
 */
package com.fenletra.investinghub.ui.di

import com.fenletra.investinghub.ui.view.navigation.InvestingHubInbound
import com.fenletra.investinghub.ui.view.navigation.InvestingHubInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InvestingHubBindModule {
    @Binds abstract fun bindInvestingHubInbound(
        investingHubInbound: InvestingHubInboundImpl
    ): InvestingHubInbound
}
