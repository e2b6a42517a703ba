/*
 * Supplies AccountManageService by delegating to the held AccountManagementServiceModule with a
 * ServiceFactory and a ServiceConfigDp2. get() resolves the service factory first, then the
 * configuration, and hands both, together with the module, to the static
 * provideAccountManageService. That method calls the module's provide method and checks the result
 * for null, so a null from the module surfaces as an exception inside get() rather than later.
 */
package com.fenletra.accounts.management.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.management.data.services.AccountManageService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AccountManagementServiceModule_ProvideAccountManageServiceFactory implements Factory<AccountManageService> {
  /**
   * Module instance that decides how the service is built; the factory holds it directly rather
   * than through a provider.
   */
  private final AccountManagementServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the configuration that the module receives as its environmentConfiguration argument.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AccountManagementServiceModule_ProvideAccountManageServiceFactory(
      AccountManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AccountManageService get() {
    return provideAccountManageService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountManagementServiceModule_ProvideAccountManageServiceFactory create(
      AccountManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AccountManagementServiceModule_ProvideAccountManageServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AccountManageService provideAccountManageService(
      AccountManagementServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null service.
    return Preconditions.checkNotNullFromProvides(module.provideAccountManageService(serviceFactory, environmentConfiguration));
  }
}
