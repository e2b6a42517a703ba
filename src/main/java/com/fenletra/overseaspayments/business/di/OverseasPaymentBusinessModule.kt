package com.fenletra.overseaspayments.business.di

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger binding module for OverseasPayment business module.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class OverseasPaymentBusinessModule {

    /**
     * Binds the overseas payments model to inject into presentation layer
     */
    @Binds
    abstract fun bindOverseasPaymentsModel(
        overseasPaymentsModelImpl: OverseasPaymentsModelImpl
    ): OverseasPaymentsModel
}
