/*
 * Sets the geoLocationManager and deviceUtils fields on a GeoLocationSettingsComposeFragment. The
 * injector holds one provider for each field. injectMembers gets a value from both providers on
 * every call and passes it to the matching static setter. The setters can also be called directly
 * with values already in hand.
 */
package com.fenletra.netbank.feature.locationsecurity.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;

@SuppressWarnings("QualifierWithTypeParameter")
public final class GeoLocationSettingsComposeFragment_MembersInjector implements MembersInjector<GeoLocationSettingsComposeFragment> {
  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public GeoLocationSettingsComposeFragment_MembersInjector(
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Shorthand for the constructor. It returns a new injector on every call.
   */
  public static MembersInjector<GeoLocationSettingsComposeFragment> create(
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new GeoLocationSettingsComposeFragment_MembersInjector(geoLocationManagerProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(GeoLocationSettingsComposeFragment instance) {
    // The providers are asked again on every call, and the geoLocationManager field is set before
    // the deviceUtils field.
    injectGeoLocationManager(instance, geoLocationManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible to this package. The
   * annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.view.fragment.GeoLocationSettingsComposeFragment.deviceUtils")
  public static void injectDeviceUtils(GeoLocationSettingsComposeFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Same direct assignment as injectDeviceUtils, for the geoLocationManager field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.view.fragment.GeoLocationSettingsComposeFragment.geoLocationManager")
  public static void injectGeoLocationManager(GeoLocationSettingsComposeFragment instance,
      GeoLocationManager geoLocationManager) {
    instance.geoLocationManager = geoLocationManager;
  }
}
