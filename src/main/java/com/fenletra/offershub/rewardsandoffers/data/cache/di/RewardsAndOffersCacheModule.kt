/*
 * Hilt module that supplies one application-wide RewardsAndOffersCache and the
 * RewardsAndOffersCacheLifetime it depends on. Dagger builds the lifetime from the second provider
 * and passes it to the first. Both objects share the application coroutine scope.
 */
package com.fenletra.offershub.rewardsandoffers.data.cache.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime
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
class RewardsAndOffersCacheModule {

    @Provides
    @Singleton
    fun provideRewardsAndOffersCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: RewardsAndOffersCacheLifetime
    ) = RewardsAndOffersCache(
        coroutineScope = appScope,
        lifetime = lifetime
    )

    /**
     * The lifetime wraps the user login session lifetime and is given Dispatchers.IO, so its work
     * runs off the main thread.
     */
    @Provides
    @Singleton
    fun provideRewardsAndOffersCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope
        coroutineScope: CoroutineScope
    ) = RewardsAndOffersCacheLifetime(
        userLoginSessionLifetime = lifetime,
        scope = coroutineScope,
        dispatcher = Dispatchers.IO
    )

}
