/*
 * Hilt module in the singleton component that wires the Smart Access data layer. It builds the
 * response cache on the application coroutine scope with the user-login-session lifetime, creates
 * the Retrofit content service through ServiceFactory for the retail Dp2 channel, and joins both
 * into the repository implementation. Callers depend only on the SmartAccessContentRepository
 * interface, so the internal implementation class stays hidden.
 */
package com.fenletra.smartaccess.data.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.smartaccess.data.SmartAccessContentService
import com.fenletra.smartaccess.data.cache.SmartAccessCache
import com.fenletra.smartaccess.data.repository.SmartAccessContentRepository
import com.fenletra.smartaccess.data.repository.SmartAccessContentRepositoryImpl
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class SmartAccessApiModule {

    @Provides
    fun provideProductOriginationCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): SmartAccessCache {
        return SmartAccessCache(appScope, userLoginSessionLifetime)
    }

    @Provides
    fun providesContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SmartAccessContentService =
        serviceFactory.create(
            SmartAccessContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Takes the service and cache from the providers above; the repository reads and writes the
     * cache's single response field directly.
     */
    @Provides
    fun providesSmartAccessContentRepository(
        contentService: SmartAccessContentService,
        cache: SmartAccessCache
    ): SmartAccessContentRepository =
        SmartAccessContentRepositoryImpl(contentService, cache)
}
