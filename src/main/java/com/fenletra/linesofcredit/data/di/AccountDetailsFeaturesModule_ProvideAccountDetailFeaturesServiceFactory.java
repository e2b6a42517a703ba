/*
 * Builds an AccountDetailFeaturesService by passing a ServiceFactory and a ServiceConfigDp2
 * environment configuration to AccountDetailsFeaturesModule. Each get call resolves both providers
 * and sends them through a static helper that rejects a null service. The factory does no
 * configuration of its own, so the environment settings reach the service only through the module
 * method.
 */
package com.fenletra.linesofcredit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.service.AccountDetailFeaturesService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesServiceFactory implements Factory<AccountDetailFeaturesService> {
  private final AccountDetailsFeaturesModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The environment configuration is injected, so which environment the service targets depends on
   * how the binding for this provider is set up.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesServiceFactory(
      AccountDetailsFeaturesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AccountDetailFeaturesService get() {
    // The service factory and the configuration are fetched on every call, so nothing is cached
    // between calls.
    return provideAccountDetailFeaturesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesServiceFactory create(
      AccountDetailsFeaturesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AccountDetailFeaturesService provideAccountDetailFeaturesService(
      AccountDetailsFeaturesModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull throws if the module hands back null, which keeps a null service out of the
    // repository that depends on it.
    return Preconditions.checkNotNull(instance.provideAccountDetailFeaturesService(serviceFactory, environmentConfiguration));
  }
}
