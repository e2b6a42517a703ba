/*
 * Hilt bindings, installed in the singleton component, that resolve the mapper and use-case
 * interfaces to their internal implementations wherever either interface is injected.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.di

import com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.PaymentDailyLimitsMapper
import com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.impl.PaymentDailyLimitsMapperImpl
import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.PaymentDailyLimitsUseCase
import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.impl.PaymentDailyLimitsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PaymentDailyLimitsModule {

    @Binds
    abstract fun bindPaymentDailyLimitMapper(
        paymentDailyLimitsMapper: PaymentDailyLimitsMapperImpl
    ): PaymentDailyLimitsMapper

    @Binds
    abstract fun bindPaymentDailyLimitsUseCase(
        paymentDailyLimitsUseCaseImpl: PaymentDailyLimitsUseCaseImpl
    ): PaymentDailyLimitsUseCase
}
