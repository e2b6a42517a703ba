/*
 * Binds ForcedExternalLinkRepository in the singleton component to an implementation built from
 * the forced-external-link service and its cache, both supplied by other Hilt bindings.
 */
package com.fenletra.deeplink.data.di

import com.fenletra.deeplink.data.ForcedExternalLinkCache
import com.fenletra.deeplink.data.ForcedExternalLinkRepositoryImpl
import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository
import com.fenletra.deeplink.data.service.ForcedExternalLinkService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class DeeplinkRepositoryModule {

    /**
     * Provide [ForcedExternalLinkRepository]
     */
    @Provides
    fun provideForcedExternalLinkRepository(
        externalLinksService: ForcedExternalLinkService,
        externalLinkCache: ForcedExternalLinkCache
    ): ForcedExternalLinkRepository {
        // Unscoped, so each injection creates a new repository; whether the cache is shared
        // depends on its own binding.
        return ForcedExternalLinkRepositoryImpl(externalLinksService, externalLinkCache)
    }
}
