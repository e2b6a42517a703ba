/*
 * Yields MyProfileService instances for injection. get resolves a ServiceFactory and a
 * ServiceConfigHelix and passes them to the static providesMyProfileService. That method calls
 * ServiceModule.providesMyProfileService and guards against null. Because no instance is stored,
 * repeated get calls each reach the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.customerpreferences.MyProfileService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesMyProfileServiceFactory implements Factory<MyProfileService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  /**
   * Assigns the three references without checking them or calling any provider.
   */
  public ServiceModule_ProvidesMyProfileServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public MyProfileService get() {
    // serviceFactoryProvider is resolved before environmentConfigurationProvider, following Java's
    // left-to-right argument order.
    return providesMyProfileService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesMyProfileServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesMyProfileServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static MyProfileService providesMyProfileService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // checkNotNullFromProvides throws NullPointerException on a null module result. Callers with
    // resolved arguments can use this method without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesMyProfileService(serviceFactory, environmentConfiguration));
  }
}
