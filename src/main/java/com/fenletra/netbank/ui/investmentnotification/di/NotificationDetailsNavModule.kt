/*
 * Hilt module in the singleton component that makes Dagger supply
 * InvestmentNotificationInboundImpl for every InvestmentNotificationInbound injection, so the
 * implementation must itself be constructible by Dagger.
 */
package com.fenletra.netbank.ui.investmentnotification.di

import com.fenletra.netbank.ui.investmentnotification.navigation.InvestmentNotificationInbound
import com.fenletra.netbank.ui.investmentnotification.navigation.impl.InvestmentNotificationInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationDetailsNavModule {

    @Binds
    abstract fun bindNotificationDetailsInbound(
        investmentNotificationInboundImpl: InvestmentNotificationInboundImpl
    ): InvestmentNotificationInbound
}
