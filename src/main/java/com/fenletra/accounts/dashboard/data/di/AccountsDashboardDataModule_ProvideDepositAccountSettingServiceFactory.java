/*
 * Obtains DepositAccountSettingService by calling
 * AccountsDashboardDataModule.provideDepositAccountSettingService with a ServiceFactory and a
 * ServiceConfigHelix configuration. It mirrors the accounts service factory but uses the Helix
 * environment settings instead of DP2. The get() method resolves both providers and calls the
 * static method, which applies a not-null check to the module result. The service built here is
 * the deposit setting input of the repository factory.
 */
package com.fenletra.accounts.dashboard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.services.helix.DepositAccountSettingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class AccountsDashboardDataModule_ProvideDepositAccountSettingServiceFactory implements Factory<DepositAccountSettingService> {
  private final AccountsDashboardDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Gives the Helix environment settings, which keep this service on a different configuration
   * from the DP2-based accounts service.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  @Override
  public DepositAccountSettingService get() {
    // Each call resolves the shared ServiceFactory and the Helix configuration before asking the
    // module for a service.
    return provideDepositAccountSettingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public AccountsDashboardDataModule_ProvideDepositAccountSettingServiceFactory(
      AccountsDashboardDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static AccountsDashboardDataModule_ProvideDepositAccountSettingServiceFactory create(
      AccountsDashboardDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new AccountsDashboardDataModule_ProvideDepositAccountSettingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DepositAccountSettingService provideDepositAccountSettingService(
      AccountsDashboardDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Turns a null module result into a NullPointerException, so the repository never receives a
    // missing deposit setting service.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositAccountSettingService(serviceFactory, environmentConfiguration));
  }
}
