/*
 * Fills a DepositConfirmSomeoneElseFragment's three dependency fields from Dagger providers.
 * injectMembers calls get() on each stored provider and passes the result to a static setter. The
 * authentication enforcer goes through BaseQrCodeFragment_MembersInjector because that field sits
 * on the shared base fragment, while the device utilities and location manager are assigned
 * directly on the instance.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class DepositConfirmSomeoneElseFragment_MembersInjector implements
    MembersInjector<DepositConfirmSomeoneElseFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<GeoLocationManager> locationManagerProvider;

  /**
   * The providers are stored without checks, so a null one shows up as a NullPointerException only
   * when injectMembers calls get().
   */
  public DepositConfirmSomeoneElseFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GeoLocationManager> locationManagerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<DepositConfirmSomeoneElseFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GeoLocationManager> locationManagerProvider) {
    return new DepositConfirmSomeoneElseFragment_MembersInjector(authenticationEnforcerProvider, deviceUtilsProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(DepositConfirmSomeoneElseFragment instance) {
    // The base-fragment field is set before the subclass fields. No setter reads another field.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Because this class assigns deviceUtils and locationManager directly, those fields must be
   * visible within the package and cannot be private.
   */
  public static void injectDeviceUtils(DepositConfirmSomeoneElseFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLocationManager(DepositConfirmSomeoneElseFragment instance,
      GeoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
