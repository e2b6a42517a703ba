/*
 * Hilt module in the singleton component that builds the Universal Search network services through
 * the shared ServiceFactory and constructs UniversalSearchCache. Each service is created from its
 * interface, an environment configuration and a deployment channel. The search and pre-search
 * services use ServiceConfigDhp, the legacy service uses ServiceConfigDpBaas, and the content
 * service uses ServiceConfigDp2. Every provider is scoped @Singleton, so each object is built once
 * per application component.
 */
package com.fenletra.universalsearch.data.di

import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchContentService
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchLegacyService
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import com.fenletra.universalsearch.data.cache.UniversalSearchCache
import com.fenletra.universalsearch.service.PreSearchService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Provides data classes for injection
 */
@Module
@InstallIn(SingletonComponent::class)
class UniversalSearchDataModule {

    /**
     * Provides an instance of Search Service that can be used to make search calls.
     */
    @Provides
    @Singleton
    fun provideUniversalSearchService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): UniversalSearchService {
        return serviceFactory.create(
            service = UniversalSearchService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None
        )
    }

    /**
     * Built with the same configuration type and channel as provideUniversalSearchService.
     */
    @Provides
    @Singleton
    fun providesPreSearchSuggestionService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): PreSearchService {
        return serviceFactory.create(
            service = PreSearchService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None
        )
    }

    /**
     * Provides an instance of Universal Search Service that can be used to make search calls.
     */
    @Provides
    @Singleton
    fun provideUniversalSearchLegacyService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas
    ): UniversalSearchLegacyService {
        return serviceFactory.create(
            service = UniversalSearchLegacyService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None
        )
    }

    /**
     * Provides an instance of UniversalSearchContentService that can be used to make search calls.
     */
    @Provides
    @Singleton
    fun provideUniversalSearchContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): UniversalSearchContentService {
        // Of the services here, this is the only one created on a channel other than
        // DeploymentChannel.None.
        return serviceFactory.create(
            service = UniversalSearchContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    @Singleton
    fun provideUniversalSearchCache(
        @AppPreferencesStorage dataStorage: DataStorageV2,
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ) : UniversalSearchCache {
        return UniversalSearchCache(
            dataStorage = dataStorage,
            coroutineScope = appScope,
            lifetime = userLoginSessionLifetime
        )
    }
}
