/*
 * Supplies an InvestingHubContentService by calling provideInvestingHubContentService on a held
 * InvestingHubServiceModule with a ServiceFactory and a ServiceConfigDp2. The ExploreApi,
 * InvestingHubService and InvestmentThemesApi factories take ServiceConfigDpBaas instead. Each
 * get() resolves both providers at call time and checks the module's result for null. The result
 * feeds all four repository factories in the repository package except the watch-list one.
 */
package com.fenletra.investinghub.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestingHubServiceModule_ProvideInvestingHubContentServiceFactory implements Factory<InvestingHubContentService> {
  private final InvestingHubServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The configuration type is ServiceConfigDp2. Changing it to another config type also requires
   * changing the module method's signature.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public InvestingHubServiceModule_ProvideInvestingHubContentServiceFactory(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestingHubContentService get() {
    // The ServiceFactory is fetched first and the configuration second. Neither is cached by this
    // class.
    return provideInvestingHubContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingHubServiceModule_ProvideInvestingHubContentServiceFactory create(
      InvestingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new InvestingHubServiceModule_ProvideInvestingHubContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestingHubContentService provideInvestingHubContentService(
      InvestingHubServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null return from the module becomes a NullPointerException, so every caller receives a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestingHubContentService(serviceFactory, environmentConfiguration));
  }
}
