/*
 * Adds both transaction details service interfaces to the app-wide Hilt graph, each built by
 * ServiceFactory from its own environment config and deployment channel. The providers have no
 * scope annotation, so Dagger calls them for each injection request, and serviceFactory.create
 * runs every time.
 */
package com.fenletra.transactions.details.data.di

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpInFol
import com.fenletra.transactions.details.data.service.LegacyTransactionDetailsService
import com.fenletra.transactions.details.data.service.TransactionDetailsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TransactionDetailsServiceModule {
    /**
     * Pairs the Dp2 service config with the DeploymentChannel.Dp2.Retail channel for the service
     * that the page model uses when the migration switch is on.
     */
    @Provides
    fun provideTransactionDetailsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TransactionDetailsService {
        return serviceFactory.create(
            TransactionDetailsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Pairs the DpInFol config with the Fol channel for the legacy service that the page model
     * uses when the migration switch is off.
     */
    @Provides
    fun providesLegacyTransactionDetailsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpInFol
    ): LegacyTransactionDetailsService {
        return serviceFactory.create(
            LegacyTransactionDetailsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }
}
