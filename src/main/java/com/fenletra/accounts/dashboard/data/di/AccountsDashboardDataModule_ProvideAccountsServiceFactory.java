/*
 * Obtains the AccountsService binding by calling
 * AccountsDashboardDataModule.provideAccountsService with a ServiceFactory and a ServiceConfigDp2
 * configuration. The get() method resolves both providers and routes through the static
 * provideAccountsService, which applies a not-null check to what the module returns. The resulting
 * service is the one the repository factory receives as its dp accounts service.
 */
package com.fenletra.accounts.dashboard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.services.AccountsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AccountsDashboardDataModule_ProvideAccountsServiceFactory implements Factory<AccountsService> {
  private final AccountsDashboardDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Chooses the DP2 environment settings; the deposit setting service factory uses a Helix
   * configuration instead.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  @Override
  public AccountsService get() {
    // Both providers are resolved freshly on each call before the module is invoked.
    return provideAccountsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public AccountsDashboardDataModule_ProvideAccountsServiceFactory(
      AccountsDashboardDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static AccountsDashboardDataModule_ProvideAccountsServiceFactory create(
      AccountsDashboardDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AccountsDashboardDataModule_ProvideAccountsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AccountsService provideAccountsService(AccountsDashboardDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method becomes a NullPointerException here, so consumers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsService(serviceFactory, environmentConfiguration));
  }
}
