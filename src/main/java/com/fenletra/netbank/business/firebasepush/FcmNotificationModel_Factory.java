/*
 * Dagger factory for FcmNotificationModel. It holds providers for the notification service and the
 * device registration handler, and get pulls one value from each and passes them to newInstance,
 * which calls the @Inject constructor. Unlike the factories with no dependencies, create builds a
 * new factory on each call instead of returning a shared holder instance.
 */
package com.fenletra.netbank.business.firebasepush;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.pushnotifications.data.FcmNotificationService;

public final class FcmNotificationModel_Factory implements Factory<FcmNotificationModel> {
  private final Provider<FcmNotificationService> fcmNotificationServiceProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  public FcmNotificationModel_Factory(
      Provider<FcmNotificationService> fcmNotificationServiceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.fcmNotificationServiceProvider = fcmNotificationServiceProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  @Override
  public FcmNotificationModel get() {
    // Both providers are asked on every get, so each call yields a new model. The argument order
    // must match the constructor's parameters.
    return newInstance(fcmNotificationServiceProvider.get(), deviceRegistrationHandlerProvider.get());
  }

  public static FcmNotificationModel_Factory create(
      Provider<FcmNotificationService> fcmNotificationServiceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new FcmNotificationModel_Factory(fcmNotificationServiceProvider, deviceRegistrationHandlerProvider);
  }

  public static FcmNotificationModel newInstance(
      FcmNotificationService fcmNotificationService,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    return new FcmNotificationModel(fcmNotificationService, deviceRegistrationHandler);
  }
}
