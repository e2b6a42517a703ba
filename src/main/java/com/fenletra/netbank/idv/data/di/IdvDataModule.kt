/*
 * Hilt bindings for the identity-verification data layer, installed in the singleton component.
 * The cache lifetime and the cache are both singletons built on the application coroutine scope.
 * So one IdvCache instance and its fields are shared by every repository that injects it, and the
 * lifetime's invalidation events are emitted on the main dispatcher. ServiceFactory builds the two
 * network services from different unauthenticated environment configurations and deployment
 * channels.
 */
package com.fenletra.netbank.idv.data.di

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.encryption.encoding.Base64Encoding
import com.fenletra.netbank.idv.data.cache.IdvCache
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime
import com.fenletra.netbank.idv.data.service.DHPIdvContentService
import com.fenletra.netbank.idv.data.service.IdvContentService
import com.fenletra.netbank.idv.data.service.IdvService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** Hilt module for providing the [IdvService] & [IdvCache] for dependency injection. */
@Module
@InstallIn(SingletonComponent::class)
class IdvDataModule {

    @Provides
    @Reusable
    fun provideBase64Encoding() = Base64Encoding()

    @Provides
    @Singleton
    fun provideIdvCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cacheLifetime: IdvCacheLifetime
    ): IdvCache {
        // Passing the lifetime in ties this cache to the events that the singleton
        // IdvCacheLifetime emits.
        return IdvCache(appScope, cacheLifetime)
    }

    @Provides
    @Singleton
    fun provideIdvCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): IdvCacheLifetime = IdvCacheLifetime(
        coroutineScope,
        dispatcherProvider.main)

    @OptIn(ExperimentalStdlibApi::class)
    @Provides
    @Reusable
    fun provideIdvService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2UnAuthenticated
    ): IdvService {
        // Built against the unauthenticated DP2 configuration on the retail channel; the
        // repository passes the bearer header separately on each call.
        return serviceFactory
            .create(
                IdvService::class.java,
                environmentConfiguration,
                DeploymentChannel.Dp2.Retail
            )
    }

    /**
     * Content comes from the DHP environment with no deployment channel, unlike the IDV service
     * above.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Provides
    @Reusable
    fun provideIdvContentService(
        serviceFactory: ServiceFactory,
        dhpEnvironmentConfiguration: ServiceConfigDhpUnAuthenticated
    ): IdvContentService = serviceFactory
        .create(DHPIdvContentService::class.java,
            dhpEnvironmentConfiguration,
            DeploymentChannel.None)
}
