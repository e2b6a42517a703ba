/*
 * Tells Hilt to supply IntelligentFrictionPaymentsInboundImpl wherever
 * IntelligentFrictionPaymentsInbound is injected, within the application-wide SingletonComponent.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.di

import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsInbound
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
@Suppress(
    "kotlin:S6517"
)
internal abstract class IntelligentFrictionPaymentsBindingModule {

    @Binds
    @Singleton
    abstract fun bindIntelligentFrictionPaymentsInbound(
        intelligentFrictionPaymentsInbound: IntelligentFrictionPaymentsInboundImpl
    ): IntelligentFrictionPaymentsInbound
}
