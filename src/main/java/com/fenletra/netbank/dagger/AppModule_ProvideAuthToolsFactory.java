/*
 * Supplies AuthTools by resolving nine dependencies and passing them to
 * AppModule.provideAuthTools: an event bus, push notification and token models, DataStorage, a
 * device registration handler, an authentication manager, a service exception handler, a
 * geolocation manager and a device health model. The constructor and create() only store
 * providers. Every get() call resolves all nine and calls the module again. The argument order is
 * fixed across the constructor, create(), get() and the static helper, so adding or removing a
 * dependency means changing all four in step.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.devicehealth.DeviceHealthModel;
import com.fenletra.netbank.business.firebasepush.FcmNotificationModel;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideAuthToolsFactory implements Factory<AuthTools> {
  /**
   * The module that builds AuthTools; it is passed to the static helper on each call.
   */
  private final AppModule module;

  /**
   * Provider of the greenrobot EventBus handed to the module as its first argument.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Provider of the push notification model.
   */
  private final Provider<FcmNotificationModel> fcmNotificationModelProvider;

  /**
   * Despite the name, this supplies a DataStorage; it is the third argument to the module.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  /**
   * Provider of the handler for device registration passed to the module.
   */
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  /**
   * Provider of the AuthenticationManager passed to the module.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Provider of the exception handler for service calls passed to the module.
   */
  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Provider of the GeoLocationManager passed to the module.
   */
  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  /**
   * Provider of the DeviceHealthModel passed to the module.
   */
  private final Provider<DeviceHealthModel> deviceHealthModelProvider;

  /**
   * Provider of the push token model, the last argument to the module.
   */
  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  /**
   * Only stores references; no provider is queried here, so the factory can be built before any of
   * these dependencies are ready.
   */
  public AppModule_ProvideAuthToolsFactory(AppModule module,
      Provider<EventBus> eventBusProvider,
      Provider<FcmNotificationModel> fcmNotificationModelProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<DeviceHealthModel> deviceHealthModelProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.fcmNotificationModelProvider = fcmNotificationModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.deviceHealthModelProvider = deviceHealthModelProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
  }

  @Override
  public AuthTools get() {
    // Providers are queried left to right in declaration order, from the event bus to the push
    // token model. If any provider throws, the ones after it are not queried and the module is not
    // called.
    return provideAuthTools(module, eventBusProvider.get(), fcmNotificationModelProvider.get(), appPreferencesProvider.get(), deviceRegistrationHandlerProvider.get(), authenticationManagerProvider.get(), helixServiceExceptionHandlerProvider.get(), geoLocationManagerProvider.get(), deviceHealthModelProvider.get(), firebasePushTokenModelProvider.get());
  }

  /**
   * Static creator that takes the same ten arguments in the same order as the constructor.
   */
  public static AppModule_ProvideAuthToolsFactory create(AppModule module,
      Provider<EventBus> eventBusProvider,
      Provider<FcmNotificationModel> fcmNotificationModelProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<DeviceHealthModel> deviceHealthModelProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider) {
    return new AppModule_ProvideAuthToolsFactory(module, eventBusProvider, fcmNotificationModelProvider, appPreferencesProvider, deviceRegistrationHandlerProvider, authenticationManagerProvider, helixServiceExceptionHandlerProvider, geoLocationManagerProvider, deviceHealthModelProvider, firebasePushTokenModelProvider);
  }

  /**
   * The eventBusProvider parameter receives an EventBus instance already resolved by get(), not a
   * Provider, and the module receives it as that instance.
   */
  public static AuthTools provideAuthTools(AppModule instance, EventBus eventBusProvider,
      FcmNotificationModel fcmNotificationModel, DataStorage appPreferences,
      DeviceRegistrationHandler deviceRegistrationHandler,
      AuthenticationManager authenticationManager,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      GeoLocationManager geoLocationManager, DeviceHealthModel deviceHealthModel,
      FirebasePushTokenModel firebasePushTokenModel) {
    // checkNotNullFromProvides throws a NullPointerException if provideAuthTools returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTools(eventBusProvider, fcmNotificationModel, appPreferences, deviceRegistrationHandler, authenticationManager, helixServiceExceptionHandler, geoLocationManager, deviceHealthModel, firebasePushTokenModel));
  }
}
