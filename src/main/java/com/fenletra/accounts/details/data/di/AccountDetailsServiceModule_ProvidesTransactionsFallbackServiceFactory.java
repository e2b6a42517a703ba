/*
 * Creates the TransactionsFallbackService from a ServiceFactory and a ServiceConfigHelix,
 * delegating construction to AccountDetailsServiceModule.providesTransactionsFallbackService. It
 * follows the same sequence as the other module factories: create stores the module and two
 * providers, get() resolves the providers and calls the static method, and that method rejects a
 * null result. Its configuration type differs from the DP2 and DpInFol factories, so the fallback
 * service is built against the ServiceConfigHelix settings.
 */
package com.fenletra.accounts.details.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.service.TransactionsFallbackService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class AccountDetailsServiceModule_ProvidesTransactionsFallbackServiceFactory implements Factory<TransactionsFallbackService> {
  private final AccountDetailsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed as ServiceConfigHelix; swapping it for another config type would change which settings
   * the fallback service is built with.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public AccountDetailsServiceModule_ProvidesTransactionsFallbackServiceFactory(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TransactionsFallbackService get() {
    // Providers are read in argument order, ServiceFactory first, then the configuration.
    return providesTransactionsFallbackService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountDetailsServiceModule_ProvidesTransactionsFallbackServiceFactory create(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new AccountDetailsServiceModule_ProvidesTransactionsFallbackServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TransactionsFallbackService providesTransactionsFallbackService(
      AccountDetailsServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // A null return is converted into a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.providesTransactionsFallbackService(serviceFactory, environmentConfiguration));
  }
}
