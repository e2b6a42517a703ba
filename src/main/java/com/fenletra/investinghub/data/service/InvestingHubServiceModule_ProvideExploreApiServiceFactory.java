/*
 * Supplies an ExploreApi by calling provideExploreApiService on a held InvestingHubServiceModule
 * with a ServiceFactory and a ServiceConfigDpBaas. The constructor and create only store the
 * module and the two providers. Each get() resolves both providers and goes through the static
 * provideExploreApiService, which rejects a null result. The ExploreApi it returns is one of the
 * dependencies of InvestingHubEtfThemeRepository_Factory.
 */
package com.fenletra.investinghub.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.apis.ExploreApi;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class InvestingHubServiceModule_ProvideExploreApiServiceFactory implements Factory<ExploreApi> {
  /**
   * The same module instance serves every get(). Whether calls return one shared ExploreApi or a
   * new one each time depends on the module method.
   */
  private final InvestingHubServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  public InvestingHubServiceModule_ProvideExploreApiServiceFactory(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ExploreApi get() {
    // The service factory is resolved before the configuration. Both are fetched again on every
    // call.
    return provideExploreApiService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingHubServiceModule_ProvideExploreApiServiceFactory create(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new InvestingHubServiceModule_ProvideExploreApiServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ExploreApi provideExploreApiService(InvestingHubServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) {
    // A null from the module method causes a NullPointerException here instead of handing null to
    // the repository that needs it.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreApiService(serviceFactory, environmentConfiguration));
  }
}
