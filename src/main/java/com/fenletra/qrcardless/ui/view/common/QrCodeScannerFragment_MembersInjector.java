package com.fenletra.qrcardless.ui.view.common;

import injectors.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Fills the base class field plus device utilities and the geolocation manager on the scanner
 * fragment.
 */
public final class QrCodeScannerFragment_MembersInjector implements MembersInjector<QrCodeScannerFragment> {
  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider2<DeviceUtils> deviceUtilsProvider;

  private final Provider2<GeoLocationManager> locationManagerProvider;

  public QrCodeScannerFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<DeviceUtils> deviceUtilsProvider,
      Provider2<GeoLocationManager> locationManagerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<QrCodeScannerFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<DeviceUtils> deviceUtilsProvider,
      Provider2<GeoLocationManager> locationManagerProvider) {
    return new QrCodeScannerFragment_MembersInjector(authenticationEnforcerProvider, deviceUtilsProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerFragment instance) {
    // Reuses the base injector's setter so the inherited field is filled as well.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectDeviceUtils(QrCodeScannerFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLocationManager(QrCodeScannerFragment instance,
      GeoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
