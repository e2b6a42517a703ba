/*
 * Supplies the merchant facility data layer to the application-wide Hilt component. The service is
 * built by the shared service factory for the Dp2 retail channel, and both repositories receive
 * that service together with the cache. Only the cache is scoped as a singleton, so services and
 * repositories are rebuilt for each injection while every repository reads and writes the same
 * cache. The cache is tied to the application coroutine scope and to a lifetime object built from
 * the user login session lifetime.
 */
package com.fenletra.merchants.merchantfacility.data.di

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache
import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCacheImpl
import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCacheLifetime
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityOutletRepository
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityOutletRepositoryImpl
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityRepository
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityRepositoryImpl
import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MerchantFacilityDataModule {

    /**
     * Unscoped, so each injection point gets a new service instance from the factory with the Dp2
     * configuration.
     */
    @Provides
    fun provideMerchantFacilityService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): MerchantFacilityService {
        return serviceFactory.create(
            MerchantFacilityService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun provideMerchantFacilityRepository(
        service: MerchantFacilityService,
        cache: MerchantFacilityCache
    ): MerchantFacilityRepository {
        // This implementation takes the cache first and the service second, the reverse of the
        // outlet repository below.
        return MerchantFacilityRepositoryImpl(cache, service)
    }

    @Provides
    fun provideMerchantFacilityOutletRepository(
        service: MerchantFacilityService,
        cache: MerchantFacilityCache
    ): MerchantFacilityOutletRepository {
        return MerchantFacilityOutletRepositoryImpl(service, cache)
    }

    /**
     * A single instance keeps entries stored by one repository visible to the other repository and
     * to later injections.
     */
    @Provides
    @Singleton
    fun provideMerchantFacilityCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        merchantFacilityCacheLifetime: MerchantFacilityCacheLifetime
    ): MerchantFacilityCache {
        return MerchantFacilityCacheImpl(
            appScope, merchantFacilityCacheLifetime
        )
    }

    @Provides
    fun provideMerchantFacilityCacheLifetime(
        userLoginSessionLifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): MerchantFacilityCacheLifetime {
        // Because the cache is created only once, it keeps the one lifetime instance built here,
        // which receives the application scope and Dispatchers.Default.
        return MerchantFacilityCacheLifetime(
            userLoginSessionLifetime,
            coroutineScope,
            Dispatchers.Default
        )
    }
}
