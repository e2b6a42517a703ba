package com.fenletra.investinghub.data.service;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.investinghub.data.apis.InvestmentThemesApi;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * Builds the InvestmentThemesApi. The method is named for a service, but it returns the API type.
 */
public final class InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory implements d_2<InvestmentThemesApi> {
  private final InvestingHubServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDpBaas> environmentConfigurationProvider;

  public InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory(
      InvestingHubServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestmentThemesApi get() {
    // The factory and the configuration are fetched on each call. The module is reused.
    return provideInvestmentThemesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory create(
      InvestingHubServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new InvestingHubServiceModule_ProvideInvestmentThemesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The module's result is passed through g_2.f before it is returned to the caller.
   */
  public static InvestmentThemesApi provideInvestmentThemesService(
      InvestingHubServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpBaas environmentConfiguration) {
    return g_2.f(instance.provideInvestmentThemesService(serviceFactory, environmentConfiguration));
  }
}
