/*
 * Hilt module that provides a single shared CardVisualCache. The cache is built from the
 * application coroutine scope and the user login session lifetime, which its Cache base class
 * takes as its scope and lifetime.
 */
package com.fenletra.cards.carousel.data.repository

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class CacheModule {

    @Provides
    @Singleton
    fun providesCardVisualCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): CardVisualCache {
        return CardVisualCache(appScope, userLoginSessionLifetime)
    }

}
