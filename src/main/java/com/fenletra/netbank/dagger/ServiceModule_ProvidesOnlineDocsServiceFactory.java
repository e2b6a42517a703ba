/*
 * Supplies CustomerDocumentsService instances for injection, built by
 * ServiceModule.providesOnlineDocsService. get resolves a ServiceFactory and a ServiceConfigHelix
 * from their providers, then passes them to the static providesOnlineDocsService. That method
 * calls the module and fails on a null result. No service is retained between get calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesOnlineDocsServiceFactory implements Factory<CustomerDocumentsService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Yields the ServiceConfigHelix passed to the module; it is resolved afresh on every get, after
   * the service factory.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesOnlineDocsServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CustomerDocumentsService get() {
    // Each invocation runs the full path again: both provider lookups, then the module call.
    return providesOnlineDocsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesOnlineDocsServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesOnlineDocsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CustomerDocumentsService providesOnlineDocsService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // Works without a factory instance when the arguments are already available. A null return
    // from the module throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesOnlineDocsService(serviceFactory, environmentConfiguration));
  }
}
