package com.fenletra.investinghub.data.service;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * Builds the InvestingHubService from the module, a ServiceFactory and a ServiceConfigDpBaas
 * configuration.
 */
public final class InvestingHubServiceModule_ProvideInvestingHubServiceFactory implements d_2<InvestingHubService> {
  private final InvestingHubServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDpBaas> environmentConfigurationProvider;

  public InvestingHubServiceModule_ProvideInvestingHubServiceFactory(
      InvestingHubServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestingHubService get() {
    // The providers are read on every get(), and the module itself is fixed at construction.
    return provideInvestingHubService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingHubServiceModule_ProvideInvestingHubServiceFactory create(
      InvestingHubServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new InvestingHubServiceModule_ProvideInvestingHubServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Uses the same configuration type as the ExploreApi and the themes API, but through a separate
   * module method.
   */
  public static InvestingHubService provideInvestingHubService(InvestingHubServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) {
    return g_2.f(instance.provideInvestingHubService(serviceFactory, environmentConfiguration));
  }
}
