/*
 * Supplies a PushManager that AppModule builds from a PushNotificationService and a
 * DeviceRegistrationHandler. get() resolves both providers, service first, then passes them to the
 * static method, which calls the module and throws if it returns null. Each get() repeats this
 * because the factory keeps no instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.pushnotification.PushNotificationService;
import com.fenletra.netbank.feature.push.manager.PushManager;

public final class AppModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private final AppModule module;

  /**
   * Provider for the PushNotificationService, which becomes the module's first argument.
   */
  private final Provider<PushNotificationService> serviceProvider;

  /**
   * Provider for the handler passed as the second argument. It is queried after the service in
   * get().
   */
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  public AppModule_ProvidePushManagerFactory(AppModule module,
      Provider<PushNotificationService> serviceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  @Override
  public PushManager get() {
    return providePushManager(module, serviceProvider.get(), deviceRegistrationHandlerProvider.get());
  }

  public static AppModule_ProvidePushManagerFactory create(AppModule module,
      Provider<PushNotificationService> serviceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new AppModule_ProvidePushManagerFactory(module, serviceProvider, deviceRegistrationHandlerProvider);
  }

  public static PushManager providePushManager(AppModule module, PushNotificationService service,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(module.providePushManager(service, deviceRegistrationHandler));
  }
}
