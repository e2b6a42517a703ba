package com.fenletra.offershub.rewardsandoffers.data.repository.di

import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersLockedDelegate
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepositoryImpl
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersContentService
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module which provides the repositories.
 *
 */
@Module
@InstallIn(SingletonComponent::class)
internal class RewardsAndOffersRepositoryModule {

    /**
     * Provides the RewardsAndOffersRepository.
     *
     * This repository is built to manage the content, services and cache for Rewards and Offers feature.
     *
     * @param contentService who's responsibility is to fetch content for the feature.
     * @param rewardsAndOffersService who's responsibility is to fetch offers from the backend.
     * @param cache who's responsibility is to store offers for fetching for the quick access.
     */
    @Provides
    fun provideRewardsAndOffersRepository(
        contentService: RewardsAndOffersContentService,
        rewardsAndOffersService: RewardsAndOffersService,
        cache: RewardsAndOffersCache,
        shoppingHubCache: ShoppingHubCache,
        rewardsAndOffersLockedDelegate: RewardsAndOffersLockedDelegate
    ): RewardsAndOffersRepository {
        // The delegate and the shopping hub cache are passed straight through, so their order must
        // match the constructor parameters of RewardsAndOffersRepositoryImpl. A new provider is
        // built on each injection, since this method carries no scope annotation; callers sharing
        // state rely on the cache instances they are given.
        return RewardsAndOffersRepositoryImpl(
            contentService,
            rewardsAndOffersService,
            cache,
            shoppingHubCache,
            rewardsAndOffersLockedDelegate
        )
    }
}
