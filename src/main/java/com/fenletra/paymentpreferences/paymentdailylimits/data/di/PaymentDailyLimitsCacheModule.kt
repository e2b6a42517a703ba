/*
 * Supplies PaymentDailyLimitsCache to Hilt's singleton component by passing the application
 * coroutine scope and the user-login-session lifetime into its constructor.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.paymentpreferences.paymentdailylimits.data.cache.PaymentDailyLimitsCache
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class PaymentDailyLimitsCacheModule {

    @Provides
    fun providePaymentDailyLimitsCache(
        @ApplicationCoroutineScope
        appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): PaymentDailyLimitsCache = PaymentDailyLimitsCache(
        coroutineScope = appScope,
        lifetime = userLoginSessionLifetime,
    )
}
