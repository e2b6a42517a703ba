/*
 * Fills a DepositConfirmationFragment's four dependency fields from Dagger providers. The
 * providers are held from construction, and each injectMembers call asks every provider for a
 * value with get() and writes it through a static setter. The authentication enforcer is routed
 * through BaseQrCodeFragment_MembersInjector because the field belongs to the shared base
 * fragment. The device utilities, location manager and lumen uplift flag are set on the fragment
 * itself.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class DepositConfirmationFragment_MembersInjector implements
    MembersInjector<DepositConfirmationFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<GeoLocationManager> locationManagerProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider;

  /**
   * None of the four providers is null-checked, so a missing one fails only at its get() call in
   * injectMembers.
   */
  public DepositConfirmationFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GeoLocationManager> locationManagerProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.qrCardlessLumenUpliftFlagProvider = qrCardlessLumenUpliftFlagProvider;
  }

  /**
   * This does the same as calling the constructor, and it returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DepositConfirmationFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GeoLocationManager> locationManagerProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
    return new DepositConfirmationFragment_MembersInjector(authenticationEnforcerProvider, deviceUtilsProvider, locationManagerProvider, qrCardlessLumenUpliftFlagProvider);
  }

  @Override
  public void injectMembers(DepositConfirmationFragment instance) {
    // Each get() here is a separate request to its provider. Injecting two fragments with one
    // injector therefore asks each provider twice, and whether both fragments receive the same
    // object depends on that provider.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectQrCardlessLumenUpliftFlag(instance, qrCardlessLumenUpliftFlagProvider.get());
  }

  public static void injectDeviceUtils(DepositConfirmationFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLocationManager(DepositConfirmationFragment instance,
      GeoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Like the other static setters, this one writes a package-visible field directly. It can be
   * called alone, for example to set only the flag.
   */
  public static void injectQrCardlessLumenUpliftFlag(DepositConfirmationFragment instance,
      QRCardlessLumenUpliftFlag qrCardlessLumenUpliftFlag) {
    instance.qrCardlessLumenUpliftFlag = qrCardlessLumenUpliftFlag;
  }
}
