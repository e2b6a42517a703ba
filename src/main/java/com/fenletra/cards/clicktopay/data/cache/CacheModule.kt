/*
 * Puts the Click to Pay cache and its lifetime into the app-wide Hilt graph. The lifetime is a
 * singleton, while the unscoped cache provider builds a new cache for each injection, and all of
 * these caches listen to that one lifetime.
 */
package com.fenletra.cards.clicktopay.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CacheModule {

    @Provides
    fun provideClickToPayCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        clickToPayCacheLifetime: ClickToPayCacheLifetime
    ) = ClickToPayCache(appScope, clickToPayCacheLifetime)

    /**
     * Events for the lifetime are emitted on Dispatchers.Default inside the application scope.
     */
    @Provides
    @Singleton
    fun provideClickToPayCacheLifetime(
        userLoginSessionLifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ) = ClickToPayCacheLifetime(userLoginSessionLifetime, coroutineScope, Dispatchers.Default)

}
