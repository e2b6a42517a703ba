/*
 * Provides ImtP2PPayService for injection. get draws a ServiceFactory and a ServiceConfigHelix
 * from their providers and passes them to the static providesImtP2PService. That method calls
 * ServiceModule.providesImtP2PService and refuses a null result. The factory retains no service,
 * so every get goes back to the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.imtp2p.ImtP2PPayService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesImtP2PServiceFactory implements Factory<ImtP2PPayService> {
  private final ServiceModule module;

  /**
   * Source of the ServiceFactory handed to the module. It is resolved again on each get rather
   * than once at construction.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesImtP2PServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ImtP2PPayService get() {
    // Resolution order is serviceFactoryProvider, then environmentConfigurationProvider, then the
    // module call.
    return providesImtP2PService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesImtP2PServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesImtP2PServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ImtP2PPayService providesImtP2PService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // Callable directly with resolved arguments. A null from the module raises
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesImtP2PService(serviceFactory, environmentConfiguration));
  }
}
