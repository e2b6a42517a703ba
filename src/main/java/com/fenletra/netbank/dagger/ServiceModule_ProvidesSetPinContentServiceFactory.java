/*
 * Provides a SetPinContentService by passing a ServiceFactory and a ServiceConfigHelix to
 * ServiceModule.providesSetPinContentService. The providers are kept from construction and read
 * only inside get(). The static method then applies Dagger's null check to the module's result. A
 * missing or null service therefore fails at lookup time with an exception.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.SetPinContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesSetPinContentServiceFactory implements Factory<SetPinContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesSetPinContentServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each lookup pulls the two dependencies from their providers and delegates to the static method
   * below.
   */
  @Override
  public SetPinContentService get() {
    return providesSetPinContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesSetPinContentServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesSetPinContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Works without a factory instance; throws if the module returns null.
   */
  public static SetPinContentService providesSetPinContentService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesSetPinContentService(serviceFactory, environmentConfiguration));
  }
}
