/*
 * Builds a TransactionsService for the graph by fetching a ServiceFactory and a
 * ServiceConfigDpInFol from providers and delegating to
 * AccountDetailsServiceModule.provideTransactionsService. get() is the runtime entry point, create
 * wraps the constructor, and the static provideTransactionsService gives direct access to the same
 * null-checked module call. Nothing is cached in the factory: each get() asks both providers again
 * and calls the module once.
 */
package com.fenletra.accounts.details.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.service.TransactionsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpInFol;

public final class AccountDetailsServiceModule_ProvideTransactionsServiceFactory implements Factory<TransactionsService> {
  private final AccountDetailsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Unlike the DP2 and home-loan factories, this one takes a ServiceConfigDpInFol, so the service
   * is configured from that source.
   */
  private final Provider<ServiceConfigDpInFol> environmentConfigurationProvider;

  public AccountDetailsServiceModule_ProvideTransactionsServiceFactory(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    // Providers are not checked here; a null provider only fails later, when get() calls it.
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TransactionsService get() {
    return provideTransactionsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountDetailsServiceModule_ProvideTransactionsServiceFactory create(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    return new AccountDetailsServiceModule_ProvideTransactionsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TransactionsService provideTransactionsService(
      AccountDetailsServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDpInFol environmentConfiguration) {
    // Throws NullPointerException if provideTransactionsService returns null, keeping the non-null
    // contract of Factory.get.
    return Preconditions.checkNotNullFromProvides(module.provideTransactionsService(serviceFactory, environmentConfiguration));
  }
}
