/*
 * Hilt module in the singleton component that builds the three CommSec caches. Each cache gets the
 * application coroutine scope and the user login session lifetime. The provider methods carry no
 * scope annotation, so Dagger may call them again for each dependent that asks. Each call builds a
 * separate cache instance with its own stored data.
 */
package com.fenletra.cache.commsec

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CommSecCacheModule {

    /**
     * UserLoginSessionLifetime is accepted here as the CacheLifetime that the Cache base class
     * receives together with the scope.
     */
    @Provides
    fun provideCommSecDomesticMarketDetailsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): CommSecMarketSearchDetailsCache {
        return CommSecMarketSearchDetailsCache(appScope, userLoginSessionLifetime)
    }

    @Provides
    fun provideCommSecIntegrationContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): CommSecIntegrationContentCache {
        return CommSecIntegrationContentCache(appScope, userLoginSessionLifetime)
    }

    @Provides
    fun provideCommSecOrderManagementContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): CommSecOrderManagementContentCache {
        return CommSecOrderManagementContentCache(appScope, userLoginSessionLifetime)
    }
}
