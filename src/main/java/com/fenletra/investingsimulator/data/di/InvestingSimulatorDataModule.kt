/*
 * Wires the simulator data layer for the application-wide Hilt component. The cache lifetime is
 * built on the application scope, the cache is built from that lifetime, the content service comes
 * from the service factory, and the repository combines the service and the cache. None of these
 * providers has a scope annotation, so Dagger calls them again for each injection.
 */
package com.fenletra.investingsimulator.data.di

import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCache
import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCacheLifetime
import com.fenletra.investingsimulator.data.repository.InvestingSimulatorRepository
import com.fenletra.investingsimulator.data.repository.InvestingSimulatorRepositoryImpl
import com.fenletra.investingsimulator.data.service.InvestingSimulatorContentService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal class InvestingSimulatorDataModule {

    /**
     * The same application scope is passed to the cache and to its lifetime, so both live as long
     * as the app.
     */
    @Provides
    fun provideInvestingSimulatorCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cacheLifetime: InvestingSimulatorCacheLifetime,
    ): InvestingSimulatorCache = InvestingSimulatorCache(appScope, cacheLifetime)

    /**
     * Emissions run on Dispatchers.Default rather than on the caller's thread.
     */
    @Provides
    fun provideInvestingSimulatorCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): InvestingSimulatorCacheLifetime = InvestingSimulatorCacheLifetime(coroutineScope, Dispatchers.Default)

    /**
     * The service is created against the supplied environment configuration on the Dp2 retail
     * channel.
     */
    @Provides
    fun provideInvestingSimulatorContentAemService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): InvestingSimulatorContentService = serviceFactory.create(
        InvestingSimulatorContentService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail,
    )

    /**
     * The repository depends on the content service and the cache supplied by the providers above.
     */
    @Provides
    fun provideInvestingSimulatorContentService(
        investingSimulatorContentService: InvestingSimulatorContentService,
        investingSimulatorCache: InvestingSimulatorCache,
    ): InvestingSimulatorRepository = InvestingSimulatorRepositoryImpl(
        investingSimulatorContentService,
        investingSimulatorCache,
    )
}
