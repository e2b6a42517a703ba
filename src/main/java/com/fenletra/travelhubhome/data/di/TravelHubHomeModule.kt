/*
 * Hilt module in the singleton component that supplies the home feature's network service, its
 * repository binding, a coroutine dispatcher and the content cache. The repository implementation
 * is obtained through injection, and the cache is tied to the application coroutine scope and the
 * login-session lifetime.
 */
package com.fenletra.travelhubhome.data.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.travelhubhome.data.cache.TravelHubHomeContentCache
import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepository
import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepositoryImpl
import com.fenletra.travelhubhome.data.service.TravelHubHomeService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal class TravelHubHomeModule {

    /**
     * The service always targets the Dp2 retail deployment channel, with endpoints taken from the
     * injected configuration.
     */
    @Provides
    fun providesTravelHubHomeService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TravelHubHomeService =
        serviceFactory.create(
            service = TravelHubHomeService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )

    /**
     * Exposes the injected implementation under the repository interface, so consumers depend only
     * on the interface.
     */
    @Provides
    fun provideTravelHubHomeRepository(
        impl: TravelHubHomeRepositoryImpl
    ): TravelHubHomeRepository = impl

    /**
     * Any unqualified CoroutineDispatcher request in this graph receives Dispatchers.Default.
     */
    @Provides
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Declared without a scope annotation, so Dagger builds a new cache instance for each place
     * that requests one.
     */
    @Provides
    fun provideTravelHubHomeContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cacheLifetime: UserLoginSessionLifetime
    ) = TravelHubHomeContentCache(
        coroutineScope = appScope,
        lifetime = cacheLifetime
    )
}
