/*
 * Supplies an OriginationApplicationService from a service factory and a single configuration,
 * through the module's provideOriginationApplicationService method. Unlike the other service
 * factories, it takes no migration flag and only one configuration type. get resolves both
 * providers and delegates to the static method, which rejects a null result.
 */
package com.fenletra.netbank.data.productorigination.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.fenletra.netbank.data.productorigination.services.OriginationApplicationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class OriginationServicesModule_ProvideOriginationApplicationServiceFactory implements Factory<OriginationApplicationService> {
  private final OriginationServicesModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This is the only configuration this service receives.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public OriginationServicesModule_ProvideOriginationApplicationServiceFactory(
      OriginationServicesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static OriginationServicesModule_ProvideOriginationApplicationServiceFactory create(
      OriginationServicesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new OriginationServicesModule_ProvideOriginationApplicationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Usable without a factory instance when the values are already resolved.
   */
  public static OriginationApplicationService provideOriginationApplicationService(
      OriginationServicesModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Throws instead of returning null, so the graph never holds a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideOriginationApplicationService(serviceFactory, environmentConfiguration));
  }

  @Override
  public OriginationApplicationService get() {
    // Both providers are read again on every call; nothing is stored between calls.
    return provideOriginationApplicationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }
}
