/*
 * Dagger module that wires the merchant transactions data layer. The shared ServiceFactory creates
 * the service, and the repository provider then wraps that service in the repository
 * implementation. Because the repository provider takes the service as a parameter, Dagger
 * resolves the service first.
 */
package com.fenletra.merchants.merchanttransactions.data.di

import com.fenletra.merchants.merchanttransactions.data.repository.MerchantTransactionsRepository
import com.fenletra.merchants.merchanttransactions.data.repository.MerchantTransactionsRepositoryImpl
import com.fenletra.merchants.merchanttransactions.data.service.MerchantTransactionsService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides

@Module
class MerchantTransactionsDataModule {

    @Provides
    fun provideMerchantTransactionsRepository(
        service: MerchantTransactionsService
    ): MerchantTransactionsRepository {
        // This provider has no scope annotation, so each injection builds a new repository
        // instance.
        return MerchantTransactionsRepositoryImpl(service)
    }

    @Provides
    fun provideMerchantTransactionsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): MerchantTransactionsService = serviceFactory.create(
        service = MerchantTransactionsService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.None,
    )
}
