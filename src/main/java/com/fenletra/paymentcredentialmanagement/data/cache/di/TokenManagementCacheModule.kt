/*
 * Supplies the token management cache to the singleton component. It builds the cache with the
 * application-wide coroutine scope and the user login session lifetime.
 */
package com.fenletra.paymentcredentialmanagement.data.cache.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.paymentcredentialmanagement.data.cache.TokenManagementCache
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class TokenManagementCacheModule {

    @Provides
    fun providesTokenManagementCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): TokenManagementCache {
        // Both values come from the graph, and this cache only hands them on to its base class
        // constructor.
        return TokenManagementCache(
            coroutineScope = appScope,
            lifetime = userLoginSessionLifetime
        )
    }
}
