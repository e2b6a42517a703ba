/*
 * Wires a BillHubService into the object graph. The module's method receives a ServiceFactory and
 * a ServiceConfigDp2, taken from two providers on each get(), and the static helper checks that
 * the result is not null before returning it.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.billsense.data.service.BillHubService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideBillHubService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideBillHubServiceFactory implements Factory<BillHubService> {
  /**
   * Held for the factory's whole life as the receiver of the module call; it is never replaced.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  /**
   * Stores references only; no provider is read until get() runs.
   */
  public DigitalPlatformModule_ProvideBillHubServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BillHubService get() {
    return provideBillHubService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideBillHubServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideBillHubServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Callable without a factory instance; a null result from the module ends in a
   * NullPointerException, not a null return.
   */
  public static BillHubService provideBillHubService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillHubService(serviceFactory, environmentConfiguration));
  }
}
