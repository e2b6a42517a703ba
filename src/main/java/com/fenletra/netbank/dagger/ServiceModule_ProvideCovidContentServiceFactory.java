package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds CovidContentService using the DP2 configuration, not the Helix one.
 */
public final class ServiceModule_ProvideCovidContentServiceFactory
    implements d_2<CovidContentService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideCovidContentServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CovidContentService get() {
    // Both providers are resolved per call. The argument order follows provideCovidContentService,
    // with the factory first.
    return g_2.f(
        module.provideCovidContentService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideCovidContentServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideCovidContentServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideCovidContentService}. */
  public static CovidContentService provideCovidContentService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // Static form of get() that takes resolved values instead of providers.
    return g_2.f(instance.provideCovidContentService(
        serviceFactory, environmentConfiguration));
  }
}
