/*
 * Supplies the origination cache and its lifetime to the singleton component, and both are driven
 * by the application coroutine scope.
 */
package com.fenletra.cache.investmenttradingorigination

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class InvestmentTradingOriginationCacheModule {

    /**
     * Takes the concrete lifetime type rather than CacheLifetime, so the cache is given an
     * instance built by the provider below.
     */
    @Provides
    @JvmSuppressWildcards
    fun provideInvestmentTradingOriginationCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cacheLifetime: InvestTradingOriginationCacheLifetime
    ): InvestmentTradingOriginationCache = InvestmentTradingOriginationCache(
        appScope,
        cacheLifetime
    )

    /**
     * Passes Dispatchers.Default, so invalidation emits launched by the lifetime run on the
     * default dispatcher rather than in the caller.
     */
    @Provides
    fun provideInvestmentTradingOriginationCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): InvestTradingOriginationCacheLifetime = InvestTradingOriginationCacheLifetime(
        userLoginSessionLifetime,
        coroutineScope,
        Dispatchers.Default
    )
}
