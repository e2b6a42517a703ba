/*
 * Yields a SecurityCheckupService by asking ServiceModule.providesSecurityCheckupService to build
 * it from a ServiceFactory and a ServiceConfigDp2. Construction just captures the module and the
 * two providers. The work happens in get(), which resolves both providers and calls the static
 * providesSecurityCheckupService. That static method wraps the module call in a non-null check, so
 * null never reaches the caller.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvidesSecurityCheckupServiceFactory implements Factory<SecurityCheckupService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvidesSecurityCheckupServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * No caching here: each call reads both providers and builds through the module again.
   */
  @Override
  public SecurityCheckupService get() {
    return providesSecurityCheckupService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Same as the constructor; callers can use either one to get a factory bound to these providers.
   */
  public static ServiceModule_ProvidesSecurityCheckupServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesSecurityCheckupServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null for this service.
   */
  public static SecurityCheckupService providesSecurityCheckupService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesSecurityCheckupService(serviceFactory, environmentConfiguration));
  }
}
