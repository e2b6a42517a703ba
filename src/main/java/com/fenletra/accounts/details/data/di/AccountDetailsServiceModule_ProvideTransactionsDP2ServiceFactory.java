/*
 * Supplies a TransactionsDp2Service by pulling a ServiceFactory and a ServiceConfigDp2 from their
 * providers and passing both to AccountDetailsServiceModule.provideTransactionsDP2Service. The
 * dependency graph calls get() at runtime, while the static provideTransactionsDP2Service runs the
 * same module method on objects a caller already holds. Providers are resolved on each get() call,
 * not at construction, so the factory keeps no built service between calls.
 */
package com.fenletra.accounts.details.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.service.TransactionsDp2Service;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AccountDetailsServiceModule_ProvideTransactionsDP2ServiceFactory implements Factory<TransactionsDp2Service> {
  /**
   * Module instance whose provide method builds the service; the same instance is reused on every
   * get().
   */
  private final AccountDetailsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AccountDetailsServiceModule_ProvideTransactionsDP2ServiceFactory(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TransactionsDp2Service get() {
    // Arguments are evaluated left to right, so the ServiceFactory provider is queried before the
    // configuration provider.
    return provideTransactionsDP2Service(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountDetailsServiceModule_ProvideTransactionsDP2ServiceFactory create(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AccountDetailsServiceModule_ProvideTransactionsDP2ServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TransactionsDp2Service provideTransactionsDP2Service(
      AccountDetailsServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideTransactionsDP2Service(serviceFactory, environmentConfiguration));
  }
}
