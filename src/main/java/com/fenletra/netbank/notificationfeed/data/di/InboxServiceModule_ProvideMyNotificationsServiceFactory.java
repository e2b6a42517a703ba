/*
 * Exposes the MyNotificationService binding from InboxServiceModule.provideMyNotificationsService
 * as a Dagger Factory. get resolves a ServiceFactory and a ServiceConfigDp2 from their providers,
 * then delegates to the module instance, which decides how the service is built. The result passes
 * through checkNotNullFromProvides, so a null service fails at once instead of reaching
 * dependents.
 */
package com.fenletra.netbank.notificationfeed.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.notificationfeed.data.api.service.MyNotificationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InboxServiceModule_ProvideMyNotificationsServiceFactory implements Factory<MyNotificationService> {
  /**
   * Module whose provide method does the real work; it is held directly rather than through a
   * provider.
   */
  private final InboxServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> serviceConfigurationProvider;

  @Override
  public MyNotificationService get() {
    return provideMyNotificationsService(module, serviceFactoryProvider.get(), serviceConfigurationProvider.get());
  }

  public InboxServiceModule_ProvideMyNotificationsServiceFactory(InboxServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> serviceConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.serviceConfigurationProvider = serviceConfigurationProvider;
  }

  public static InboxServiceModule_ProvideMyNotificationsServiceFactory create(InboxServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> serviceConfigurationProvider) {
    return new InboxServiceModule_ProvideMyNotificationsServiceFactory(module, serviceFactoryProvider, serviceConfigurationProvider);
  }

  public static MyNotificationService provideMyNotificationsService(InboxServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 serviceConfiguration) {
    // A null return from the module becomes a NullPointerException here, not a later failure in a
    // consumer of the service.
    return Preconditions.checkNotNullFromProvides(instance.provideMyNotificationsService(serviceFactory, serviceConfiguration));
  }
}
