/*
 * Exposes the module's SearchService through DigitalPlatformModule.provideDpSearchService. get()
 * resolves a ServiceFactory and a ServiceConfigDp2 from its providers. It passes them with the
 * module to the static helper, which throws when the module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.search.SearchService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideDpSearchServiceFactory implements Factory<SearchService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Provides the ServiceConfigDp2 that is handed on unchanged to provideDpSearchService.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideDpSearchServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SearchService get() {
    // Each invocation goes back to both providers and the module method, because no result is
    // stored here.
    return provideDpSearchService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideDpSearchServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Builds a factory around the given module and providers without resolving anything yet.
    return new DigitalPlatformModule_ProvideDpSearchServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static SearchService provideDpSearchService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null SearchService from the module becomes a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideDpSearchService(serviceFactory, environmentConfiguration));
  }
}
