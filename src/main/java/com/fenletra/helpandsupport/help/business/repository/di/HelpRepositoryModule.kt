/*
 * Gives Hilt a HelpRepository built by hand as HelpRepositoryImpl. That class has no @Inject
 * constructor, so it is created from the injected content service and help cache.
 */
package com.fenletra.helpandsupport.help.business.repository.di

import com.fenletra.helix.services.content.ContentService
import com.fenletra.helpandsupport.help.business.repository.HelpRepository
import com.fenletra.helpandsupport.help.business.repository.HelpRepositoryImpl
import com.fenletra.helpandsupport.help.data.cache.HelpCache
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class HelpRepositoryModule {
    /**
     * This binding is unscoped, so each injection builds a new repository. Cached content outlives
     * it only through the HelpCache instance passed in.
     */
    @Provides
    fun provideHelpRepositoryModule(
        contentService: ContentService,
        helpCache: HelpCache
    ): HelpRepository {
        return HelpRepositoryImpl(contentService, helpCache)
    }
}
