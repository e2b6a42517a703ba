/*
 * Hilt module in the singleton component that builds the business loan cache and its lifetime on
 * the application coroutine scope. The cache's lifetime argument comes from the second provider,
 * which makes invalidation emits run on Dispatchers.Default rather than in the caller's context.
 */
package com.fenletra.betterbusinessloan.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class BetterBusinessLoanCacheModule {
    @Provides
    fun provideBetterBusinessLoanCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        businessLoanCacheLifetime: BetterBusinessLoanCacheLifetime
    ): BetterBusinessLoanCache = BetterBusinessLoanCache(appScope, businessLoanCacheLifetime)

    @Provides
    fun provideBetterBusinessLoanCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BetterBusinessLoanCacheLifetime =
        BetterBusinessLoanCacheLifetime(coroutineScope, Dispatchers.Default)
}
