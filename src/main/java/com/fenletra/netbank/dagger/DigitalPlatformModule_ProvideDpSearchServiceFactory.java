package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.search.SearchService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds a SearchService through the module method named provideDpSearchService, using the Dp2
 * configuration.
 */
public final class DigitalPlatformModule_ProvideDpSearchServiceFactory implements d_2<SearchService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideDpSearchServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SearchService get() {
    // Arguments are resolved left to right: the ServiceFactory first, then the ServiceConfigDp2. A
    // new module call happens per get().
    return provideDpSearchService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideDpSearchServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideDpSearchServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Callable without an instance. It returns whatever g_2.f yields for the module-built
   * SearchService.
   */
  public static SearchService provideDpSearchService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideDpSearchService(serviceFactory, environmentConfiguration));
  }
}
