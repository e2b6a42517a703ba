/*
 * Wires the facility maintenance data layer into the Hilt singleton component. The service comes
 * from the service factory, and the cache is bound to its own lifetime. The repository is built
 * from the service and the cache. The lifetime merges its events with the user login session
 * lifetime and emits on Dispatchers.Default in the application scope, and the cache runs in that
 * same scope.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.di

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCache
import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCacheImpl
import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCacheLifetime
import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepository
import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepositoryImpl
import com.fenletra.corporatecardfacilitymaintenance.data.service.CorporateCardFacilityMaintenanceService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * No provider here carries a scope annotation, so each injection of the cache builds a new
 * CorporateCardFacilityMaintenanceCacheImpl with an empty map. Each repository gets the cache
 * built for it. Each injection of the lifetime likewise builds a new instance with its own shared
 * flow, so an event sent through one lifetime instance is not seen through another. The service is
 * created with DeploymentChannel.None and the ServiceConfigDhp configuration.
 */
@Module
@InstallIn(SingletonComponent::class)
class CorporateCardFacilityMaintenanceDataModule {
    /**
     * Provides the [CorporateCardFacilityMaintenanceCache].
     * @param appScope The application's coroutine scope.
     * @param corporateCardFacilityMaintenanceCacheLifetime Provides the cache life time.
     */
    @Provides
    fun provideCorporateCardFacilityMaintenanceCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        corporateCardFacilityMaintenanceCacheLifetime: CorporateCardFacilityMaintenanceCacheLifetime
    ): CorporateCardFacilityMaintenanceCache = CorporateCardFacilityMaintenanceCacheImpl(
        appScope,
        corporateCardFacilityMaintenanceCacheLifetime
    )

    /**
     * Provides the [CorporateCardFacilityMaintenanceCacheLifetime].
     * @param userLoginSessionLifetime depends on user lifetime
     * @param coroutineScope ApplicationCoroutineScope
     */
    @Provides
    fun provideCorporateCardFacilityMaintenanceCacheLifetime(
        userLoginSessionLifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): CorporateCardFacilityMaintenanceCacheLifetime = CorporateCardFacilityMaintenanceCacheLifetime(
        userLoginSessionLifetime,
        coroutineScope,
        Dispatchers.Default
    )

    /**
     * Provides the [CorporateCardFacilityMaintenanceRepository].
     * @param service Service for API Call
     * @param cache Corporate card facility cache
     */
    @Provides
    fun provideCorporateCardFacilityMaintenanceRepository(
        service: CorporateCardFacilityMaintenanceService,
        cache: CorporateCardFacilityMaintenanceCache
    ): CorporateCardFacilityMaintenanceRepository = CorporateCardFacilityMaintenanceRepositoryImpl(
        service,
        cache
    )

    /**
     * Provides the [CorporateCardFacilityMaintenanceService].
     * @param serviceFactory For the service calls
     * @param environmentConfiguration the service configuration
     */
    @Provides
    fun provideCorporateCardFacilityService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CorporateCardFacilityMaintenanceService =
        serviceFactory.create(
            CorporateCardFacilityMaintenanceService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
}
