/*
 * Hands out a PromiseToPayService by passing a ServiceFactory and a ServiceConfigDp2, taken from
 * providers when asked, to the module's providePromiseToPayService.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.providePromiseToPayService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvidePromiseToPayServiceFactory implements Factory<PromiseToPayService> {
  private final DigitalPlatformModule module;

  /**
   * Queried in get(), not at construction, so creating the factory does not resolve a
   * ServiceFactory.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 that is the module method's second argument.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidePromiseToPayServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each request resolves both inputs again and returns the checked module result; no instance is
   * kept here.
   */
  @Override
  public PromiseToPayService get() {
    return providePromiseToPayService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static DigitalPlatformModule_ProvidePromiseToPayServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidePromiseToPayServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null from the module method leads checkNotNullFromProvides to throw a NullPointerException.
   */
  public static PromiseToPayService providePromiseToPayService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePromiseToPayService(serviceFactory, environmentConfiguration));
  }
}
