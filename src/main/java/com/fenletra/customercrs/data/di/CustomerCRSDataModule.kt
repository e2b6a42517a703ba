/*
 * Hilt bindings for the CRS data layer, each scoped as an app-wide singleton. ServiceFactory
 * builds the content service and the CRS service, and the repository receives both services
 * together with the cache. The cache and its lifetime are built on the same application coroutine
 * scope. The lifetime instance given to the cache is the one whose notifyInvalidationEvent clears
 * it.
 */
package com.fenletra.customercrs.data.di

import com.fenletra.customercrs.data.cache.CustomerCRSCache
import com.fenletra.customercrs.data.cache.CustomerCRSCacheLifetime
import com.fenletra.customercrs.data.flag.CustomerCRSDHPMigrationFlag
import com.fenletra.customercrs.data.repository.CustomerCRSRepository
import com.fenletra.customercrs.data.repository.CustomerCRSRepositoryImpl
import com.fenletra.customercrs.data.service.CustomerCRSAemService
import com.fenletra.customercrs.data.service.CustomerCRSService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal class CustomerCRSDataModule {

    /**
     * Built against the Dp2 configuration on the Retail deployment channel.
     */
    @Provides
    @Singleton
    fun provideCustomerCRSAemService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CustomerCRSAemService = serviceFactory.create(
        service = CustomerCRSAemService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Retail
    )

    /**
     * The configuration is chosen once, when this singleton is first created. Later changes to the
     * flag do not rebuild the service for the rest of the process.
     */
    @Provides
    @Singleton
    fun provideCustomerCRSService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
        dhpEnvironmentConfiguration: ServiceConfigDhp,
        customerCRSDHPMigrationFlag: CustomerCRSDHPMigrationFlag
    ): CustomerCRSService = serviceFactory.create(
        service = CustomerCRSService::class.java,
        configuration = if (customerCRSDHPMigrationFlag.variation()) {
            // Flag variation true selects the Dhp configuration.
            dhpEnvironmentConfiguration
        } else {
            // Flag variation false, the default switch value, keeps the DpBaas configuration.
            environmentConfiguration
        },
        deploymentChannel = DeploymentChannel.None
    )

    /**
     * A singleton, so every injection point shares one lifetime and one flow; notifying it
     * reaches the shared cache built with that same instance.
     */
    @Provides
    @Singleton
    fun provideCustomerCRSCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): CustomerCRSCacheLifetime = CustomerCRSCacheLifetime(coroutineScope, Dispatchers.Default)

    /**
     * Receiving the same lifetime singleton that callers notify is what links
     * notifyInvalidationEvent to clearAll on this cache.
     */
    @Provides
    @Singleton
    fun provideCustomerCRSCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cacheLifetime: CustomerCRSCacheLifetime
    ): CustomerCRSCache = CustomerCRSCache(appScope, cacheLifetime)

    /**
     * The repository gets the one shared cache, so an invalidation is seen by every user of the
     * repository.
     */
    @Provides
    @Singleton
    fun provideCustomerCRSRepository(
        crsAemService: CustomerCRSAemService,
        crsService: CustomerCRSService,
        crsCache: CustomerCRSCache
    ): CustomerCRSRepository = CustomerCRSRepositoryImpl(
        crsAemService = crsAemService,
        crsService = crsService,
        crsCache = crsCache
    )
}
