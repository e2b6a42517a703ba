/*
 * Supplies DeviceHealthService instances for injection. get resolves a ServiceFactory and a
 * ServiceConfigDp2 from their providers, then hands both to the static
 * providesDeviceHealthService. That static method calls ServiceModule.providesDeviceHealthService
 * and rejects a null result. Callers already holding both arguments can call the static method
 * directly and skip the providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.devicehealth.DeviceHealthService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvidesDeviceHealthServiceFactory implements Factory<DeviceHealthService> {
  /**
   * Module whose providesDeviceHealthService builds the service; it is fixed at construction and
   * used by every get call.
   */
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvidesDeviceHealthServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DeviceHealthService get() {
    // Nothing is cached here, so each call asks both providers again and builds through the module
    // again. Java evaluates arguments left to right, so serviceFactoryProvider is resolved before
    // environmentConfigurationProvider.
    return providesDeviceHealthService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesDeviceHealthServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesDeviceHealthServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DeviceHealthService providesDeviceHealthService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceHealthService(serviceFactory, environmentConfiguration));
  }
}
