/*
 * Supplies the overseas payments cache to the singleton Hilt component, built from the application
 * coroutine scope and the login session lifetime.
 */
package com.fenletra.overseaspayments.data.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.overseaspayments.data.cache.OverseasPaymentsCache
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class OverseasPaymentsCacheModule {

    /**
     * Unscoped, so Dagger runs this provider for every injection of the cache, and each injection
     * site receives a separate instance.
     */
    @Provides
    fun provideOverseasPaymentsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): OverseasPaymentsCache {
        return OverseasPaymentsCache(appScope, userLoginSessionLifetime)
    }
}
