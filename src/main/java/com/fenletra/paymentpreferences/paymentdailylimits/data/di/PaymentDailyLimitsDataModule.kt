/*
 * Binds the repository interface to its implementation, so anything injecting
 * PaymentDailyLimitsRepository receives PaymentDailyLimitsRepositoryImpl.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.di

import com.fenletra.paymentpreferences.paymentdailylimits.data.repository.PaymentDailyLimitsRepository
import com.fenletra.paymentpreferences.paymentdailylimits.data.repository.impl.PaymentDailyLimitsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PaymentDailyLimitsDataModule {
    @Binds
    abstract fun bindPaymentDailyLimitsRepository(
        paymentDailyLimitsRepositoryImpl: PaymentDailyLimitsRepositoryImpl,
    ): PaymentDailyLimitsRepository
}
