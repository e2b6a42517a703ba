/*
 * Supplies an InvestingHubService by calling provideInvestingHubService on a held
 * InvestingHubServiceModule with a ServiceFactory and a ServiceConfigDpBaas. The constructor and
 * create only store the module and providers. On each get() both providers are resolved and the
 * static helper calls the module and rejects a null result. The InvestingHubRepository and
 * InvestingHubWatchListRepository factories both take this service.
 */
package com.fenletra.investinghub.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class InvestingHubServiceModule_ProvideInvestingHubServiceFactory implements Factory<InvestingHubService> {
  /**
   * One module object serves every get(), so any state inside the module is shared across calls.
   */
  private final InvestingHubServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  public InvestingHubServiceModule_ProvideInvestingHubServiceFactory(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestingHubService get() {
    // The providers are asked in argument order, the service factory first and the configuration
    // second, and they are asked again on each call.
    return provideInvestingHubService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingHubServiceModule_ProvideInvestingHubServiceFactory create(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new InvestingHubServiceModule_ProvideInvestingHubServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestingHubService provideInvestingHubService(InvestingHubServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null to either repository.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestingHubService(serviceFactory, environmentConfiguration));
  }
}
