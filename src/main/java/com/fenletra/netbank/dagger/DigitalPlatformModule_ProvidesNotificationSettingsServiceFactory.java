/*
 * Creates a NotificationSettingsService by feeding a ServiceFactory and a ServiceConfigDp2, both
 * obtained lazily from providers, into DigitalPlatformModule.providesNotificationSettingsService.
 * create or the constructor captures the module and the providers. get() resolves them and calls
 * the static method, which enforces a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesNotificationSettingsServiceFactory
    implements Factory<NotificationSettingsService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 handed to the module along with the ServiceFactory; like the
   * ServiceFactory, it is looked up fresh on every get().
   */
  private final Provider<ServiceConfigDp2> serviceConfigurationProvider;

  public DigitalPlatformModule_ProvidesNotificationSettingsServiceFactory(
      DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> serviceConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.serviceConfigurationProvider = serviceConfigurationProvider;
  }

  /**
   * Providers are resolved in argument order, ServiceFactory before configuration, just before the
   * module call.
   */
  @Override
  public NotificationSettingsService get() {
    return providesNotificationSettingsService(module, serviceFactoryProvider.get(),
        serviceConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvidesNotificationSettingsServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> serviceConfigurationProvider) {
    return new DigitalPlatformModule_ProvidesNotificationSettingsServiceFactory(module,
        serviceFactoryProvider, serviceConfigurationProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null.
   */
  public static NotificationSettingsService providesNotificationSettingsService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 serviceConfiguration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesNotificationSettingsService(serviceFactory, serviceConfiguration));
  }
}
