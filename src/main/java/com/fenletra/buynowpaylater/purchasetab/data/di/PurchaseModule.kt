/*
 * Hilt module, installed in the singleton component, that wires the purchases tab data layer. The
 * service is built by the shared ServiceFactory. The cache runs on the application coroutine scope
 * with the balance-change lifetime. The repository is given both, reads from the cache first and
 * falls back to the service.
 */
package com.fenletra.buynowpaylater.purchasetab.data.di

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository
import com.fenletra.buynowpaylater.purchasetab.data.cache.PurchasesCache
import com.fenletra.buynowpaylater.purchasetab.data.repository.PurchaseRepositoryImpl
import com.fenletra.buynowpaylater.purchasetab.data.service.PurchaseService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class PurchaseModule {

    @Provides
    fun providesPurchaseRepository(
        purchaseService: PurchaseService,
        purchasesCache: PurchasesCache
    ): PurchaseRepository {
        return PurchaseRepositoryImpl(
            purchaseService = purchaseService,
            purchasesCache = purchasesCache
        )
    }

    /**
     * The cache runs on the application scope, so it is not tied to any screen, and it takes
     * AccountsBalanceChangeLifetime as its CacheLifetime.
     */
    @Provides
    fun providesPurchasesCache(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        lifetime: AccountsBalanceChangeLifetime
    ): PurchasesCache {
        return PurchasesCache(
            coroutineScope = coroutineScope,
            lifetime = lifetime
        )
    }

    @Provides
    fun providesPurchasesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): PurchaseService {
        // Builds the PurchaseService implementation from the ServiceConfigDhp configuration with
        // DeploymentChannel.None.
        return serviceFactory.create(PurchaseService::class.java, environmentConfiguration, DeploymentChannel.None)
    }
}
