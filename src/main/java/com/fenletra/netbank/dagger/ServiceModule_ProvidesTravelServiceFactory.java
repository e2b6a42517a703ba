/*
 * Delivers a TravelService from the Helix configuration and a ServiceFactory by calling
 * ServiceModule.providesTravelService. The constructor only saves its arguments, and get() does
 * the resolution. The static method applies the non-null check around the module call. An
 * exception at get() therefore comes from a provider, the module, or a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.travel.TravelService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesTravelServiceFactory implements Factory<TravelService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesTravelServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Looks up both providers on each call; the factory keeps no service between calls.
   */
  @Override
  public TravelService get() {
    return providesTravelService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesTravelServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesTravelServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Direct entry point with concrete values; a null from the module throws instead of being
   * returned.
   */
  public static TravelService providesTravelService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesTravelService(serviceFactory, environmentConfiguration));
  }
}
