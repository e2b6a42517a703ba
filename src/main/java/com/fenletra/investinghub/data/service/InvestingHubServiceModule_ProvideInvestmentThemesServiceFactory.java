/*
 * Supplies an InvestmentThemesApi by calling provideInvestmentThemesService on a held
 * InvestingHubServiceModule with a ServiceFactory and a ServiceConfigDpBaas. The constructor and
 * create only store their arguments. Each get() resolves both providers at call time and passes
 * them to the static provideInvestmentThemesService, which forwards to the module and rejects a
 * null result. The API it returns is one of the four dependencies of
 * InvestingHubRepository_Factory.
 */
package com.fenletra.investinghub.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.apis.InvestmentThemesApi;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory implements Factory<InvestmentThemesApi> {
  /**
   * Kept as a direct reference, not a provider, so each get() uses this same module instance.
   */
  private final InvestingHubServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  public InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestmentThemesApi get() {
    // The service factory is resolved before the configuration. If either provider throws, no API
    // is built and the exception reaches the caller of get().
    return provideInvestmentThemesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory create(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestmentThemesApi provideInvestmentThemesService(
      InvestingHubServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpBaas environmentConfiguration) {
    // A null from the module method is turned into a NullPointerException here, so
    // InvestingHubRepository never receives a null themes API.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentThemesService(serviceFactory, environmentConfiguration));
  }
}
