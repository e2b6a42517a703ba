/*
 * Binds OverseasPaymentInboundImpl as the implementation of OverseasPaymentsInbound in Hilt's
 * singleton component, so any injection of that interface there receives this implementation
 * class.
 */
package com.fenletra.overseaspayments.ui.di

import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentInboundImpl
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsInbound
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("UtilityClassWithPublicConstructor")
@Module
@InstallIn(SingletonComponent::class)
abstract class OverseasPaymentsNavModule {
    @Binds
    abstract fun bindOverseasPaymentsInbound(
        impl: OverseasPaymentInboundImpl
    ): OverseasPaymentsInbound
}
