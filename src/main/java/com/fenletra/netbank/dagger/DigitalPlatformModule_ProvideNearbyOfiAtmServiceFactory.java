/*
 * Creates a NearbyOfiAtmService by asking its providers for a ServiceFactory and a
 * ServiceConfigDp2 and handing them to the module's provideNearbyOfiAtmService. The class holds
 * only the module and the two providers and keeps no built service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.findus.services.NearbyOfiAtmService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideNearbyOfiAtmService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideNearbyOfiAtmServiceFactory implements Factory<NearbyOfiAtmService> {
  private final DigitalPlatformModule module;

  /**
   * Resolved lazily inside get(), not in the constructor, so creating the factory does not resolve
   * a ServiceFactory.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideNearbyOfiAtmServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each call fetches both inputs again and delegates to the static method.
   */
  @Override
  public NearbyOfiAtmService get() {
    return provideNearbyOfiAtmService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideNearbyOfiAtmServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideNearbyOfiAtmServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null result from the module with a NullPointerException, so
   * consumers of this binding do not receive null from it.
   */
  public static NearbyOfiAtmService provideNearbyOfiAtmService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideNearbyOfiAtmService(serviceFactory, environmentConfiguration));
  }
}
