/*
 * Fills the three injected fields of a QrCodeScannerFragment: the inherited authentication
 * enforcer through BaseQrCodeFragment_MembersInjector, then device utilities and the location
 * manager through this class's static setters. Each value is fetched from its provider once per
 * injectMembers call.
 */
package com.fenletra.qrcardless.ui.view.common;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class QrCodeScannerFragment_MembersInjector implements MembersInjector<QrCodeScannerFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<GeoLocationManager> locationManagerProvider;

  /**
   * Stores the three providers; no value is fetched until injectMembers runs.
   */
  public QrCodeScannerFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GeoLocationManager> locationManagerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<QrCodeScannerFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GeoLocationManager> locationManagerProvider) {
    return new QrCodeScannerFragment_MembersInjector(authenticationEnforcerProvider, deviceUtilsProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerFragment instance) {
    // Base field first, reusing the base injector's setter so that field is written the same way
    // for every fragment.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Unlike the splash injector's setters, this one has no InjectedFieldSignature annotation; it
   * still writes the field directly, so the field must be visible in this package.
   */
  public static void injectDeviceUtils(QrCodeScannerFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Stores the GeoLocationManager in the fragment's locationManager field, null included.
   */
  public static void injectLocationManager(QrCodeScannerFragment instance,
      GeoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
