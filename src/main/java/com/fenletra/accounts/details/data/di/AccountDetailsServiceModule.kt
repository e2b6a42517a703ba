/*
 * Builds the network service clients used by account details through the shared ServiceFactory,
 * one @Singleton instance per service for the app. Each provider pairs a service interface with an
 * environment configuration type and a deployment channel. Transactions get three clients: a Dp2
 * retail one, a Fol one on ServiceConfigDpInFol, and a fallback one on ServiceConfigHelix. Home
 * loan details uses the Dp2 retail channel.
 */
package com.fenletra.accounts.details.data.di

import com.fenletra.accounts.details.data.service.HomeLoanDetailsService
import com.fenletra.accounts.details.data.service.TransactionsDp2Service
import com.fenletra.accounts.details.data.service.TransactionsFallbackService
import com.fenletra.accounts.details.data.service.TransactionsService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpInFol
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class AccountDetailsServiceModule {
  //region Transactions Services
  @Provides
  @Singleton
  fun provideTransactionsDP2Service(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigDp2
  ): TransactionsDp2Service =
    serviceFactory.create(
      TransactionsDp2Service::class.java,
      environmentConfiguration,
      DeploymentChannel.Dp2.Retail
    )

  /**
   * Uses the same Fol channel as the fallback provider below. Only the configuration type differs,
   * so changing either type switches which settings that client is built with.
   */
  @Provides
  @Singleton
  fun provideTransactionsService(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigDpInFol
  ): TransactionsService =
    serviceFactory.create(
      TransactionsService::class.java,
      environmentConfiguration,
      DeploymentChannel.Fol
    )

  /**
   * Dagger matches providers by return type, not by method name, so the provides/provide naming
   * difference has no effect.
   */
  @Provides
  @Singleton
  fun providesTransactionsFallbackService(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigHelix
  ): TransactionsFallbackService =
    serviceFactory.create(
      TransactionsFallbackService::class.java,
      environmentConfiguration,
      DeploymentChannel.Fol
    )
  //endregion

  //region HomeLoanDetails Service
  @Provides
  @Singleton
  fun providesHomeLoanDetailsService(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigDp2
  ): HomeLoanDetailsService =
    serviceFactory.create(
      HomeLoanDetailsService::class.java,
      environmentConfiguration,
      DeploymentChannel.Dp2.Retail
    )
  //endregion
}
