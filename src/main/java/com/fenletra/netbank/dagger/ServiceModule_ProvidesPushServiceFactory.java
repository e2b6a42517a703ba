/*
 * Builds a PushNotificationService on demand from a ServiceFactory and the Helix service
 * configuration. The module and the two providers are held unchanged from construction. get()
 * resolves the providers in field order, the ServiceFactory first and then the configuration. It
 * then delegates to the static providesPushService, which forwards to
 * ServiceModule.providesPushService and rejects a null return.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.pushnotification.PushNotificationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesPushServiceFactory implements Factory<PushNotificationService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesPushServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves no value ahead of time, so a provider failure surfaces here at lookup, not at
   * construction.
   */
  @Override
  public PushNotificationService get() {
    return providesPushService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesPushServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesPushServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching the caller.
   */
  public static PushNotificationService providesPushService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesPushService(serviceFactory, environmentConfiguration));
  }
}
