/*
 * Creates GetClientTaxProfileService instances for injection. It combines a ServiceFactory and a
 * ServiceConfigHelix, each resolved on demand from a provider, through
 * ServiceModule.providesGetClientTaxProfileService. get handles resolution; the static
 * providesGetClientTaxProfileService makes the module call and enforces a non-null result. No
 * instance is held between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesGetClientTaxProfileServiceFactory implements Factory<GetClientTaxProfileService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Provider of the ServiceConfigHelix that the module receives alongside the ServiceFactory; it
   * is consulted once per get call.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesGetClientTaxProfileServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public GetClientTaxProfileService get() {
    // Resolves serviceFactoryProvider before environmentConfigurationProvider because Java
    // evaluates arguments left to right. An exception from either provider propagates before the
    // module is called.
    return providesGetClientTaxProfileService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesGetClientTaxProfileServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesGetClientTaxProfileServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static GetClientTaxProfileService providesGetClientTaxProfileService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // Usable without a factory instance when both arguments are already in hand. A null from the
    // module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetClientTaxProfileService(serviceFactory, environmentConfiguration));
  }
}
