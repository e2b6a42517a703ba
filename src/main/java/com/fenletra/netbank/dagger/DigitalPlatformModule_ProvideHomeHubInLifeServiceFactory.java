/*
 * Supplies a HomeHubInLifeService by passing a ServiceFactory and a ServiceConfigDp2 into the
 * module's method. get() and the static helper split the work: get() resolves the providers, and
 * the helper calls the module and checks for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.data.service.HomeHubInLifeService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideHomeHubInLifeService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideHomeHubInLifeServiceFactory implements Factory<HomeHubInLifeService> {
  private final DigitalPlatformModule module;

  /**
   * Delivers the ServiceFactory; its get() runs before the config provider's on each request.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  /**
   * Both this public constructor and create() can build the factory; each keeps the same three
   * references.
   */
  public DigitalPlatformModule_ProvideHomeHubInLifeServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeHubInLifeService get() {
    return provideHomeHubInLifeService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideHomeHubInLifeServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideHomeHubInLifeServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Usable without a factory when the values are already in hand; a null service from the module
   * raises a NullPointerException here.
   */
  public static HomeHubInLifeService provideHomeHubInLifeService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeHubInLifeService(serviceFactory, environmentConfiguration));
  }
}
