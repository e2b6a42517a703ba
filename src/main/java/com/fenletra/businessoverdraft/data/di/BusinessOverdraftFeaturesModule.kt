/*
 * Wires the business overdraft feature data layer into the singleton Hilt graph. The service
 * factory builds the Retrofit service, and the repository combines that service with the cache.
 * The cache is given the application scope and its lifetime. Only the cache is a singleton, so
 * every repository instance reads and writes the same stored responses; the lifetime, repository
 * and service are built anew on each request.
 */
package com.fenletra.businessoverdraft.data.di

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCache
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCacheLifetime
import com.fenletra.businessoverdraft.data.repository.BusinessOverdraftFeatureRepositoryImpl
import com.fenletra.businessoverdraft.data.service.BusinessOverdraftFeatureService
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
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BusinessOverdraftFeaturesModule {

    /**
     * The cache gets the application-wide coroutine scope rather than a screen's, together with
     * the lifetime that supplies its invalidation events.
     */
    @Provides
    @Singleton
    fun provideBusinessOverdraftFeaturesCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        businessOverdraftFeaturesCacheLifetime: BusinessOverdraftFeaturesCacheLifetime
    ): BusinessOverdraftFeaturesCache =
        BusinessOverdraftFeaturesCache(
            coroutineScope = appScope,
            cacheLifetime = businessOverdraftFeaturesCacheLifetime
        )

    /**
     * The lifetime emits its own events on Dispatchers.IO within the application scope, and it
     * also relays the accounts balance change events.
     */
    @Provides
    fun provideBusinessOverdraftFeaturesCacheLifetime(
        lifetime: AccountsBalanceChangeLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BusinessOverdraftFeaturesCacheLifetime =
        BusinessOverdraftFeaturesCacheLifetime(
            accountsBalanceChangeLifetime = lifetime,
            scope = coroutineScope,
            dispatcher = Dispatchers.IO
        )

    /**
     * The repository receives the shared singleton cache, so responses stored by one repository
     * instance are seen by all.
     */
    @Provides
    fun provideBusinessOverdraftFeatureRepository(
        businessOverdraftFeaturesCache: BusinessOverdraftFeaturesCache,
        businessOverdraftFeatureService: BusinessOverdraftFeatureService
    ): BusinessOverdraftFeatureRepository =
        BusinessOverdraftFeatureRepositoryImpl(
            businessOverdraftService = businessOverdraftFeatureService,
            businessOverdraftFeaturesCache = businessOverdraftFeaturesCache
        )

    /**
     * Built by the service factory against the Dp2 service configuration on the retail deployment
     * channel.
     */
    @Provides
    fun provideBusinessOverdraftFeaturesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BusinessOverdraftFeatureService =
        serviceFactory.create(
            service = BusinessOverdraftFeatureService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
}
