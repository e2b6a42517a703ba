/*
 * Supplies the business cash flow recategorisation cache to the app-wide Hilt singleton graph. The
 * provider takes the application coroutine scope, picked out by its qualifier, and the
 * login-session lifetime from the graph, then passes both to the cache's constructor.
 */
package com.fenletra.businesscashflow.data.di

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowRecategorisationCache
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CacheModule {

    @Provides
    fun provideBcfRecategorisationCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: UserLoginSessionLifetime
    ) = BusinessCashFlowRecategorisationCache(appScope, lifetime)
}
