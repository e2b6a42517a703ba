package com.fenletra.netbank.feature.locationsecurity.ui;

import injection.MembersInjector;

import provision.Provider2;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.navigation.LoginNav;

/**
 * Assigns the activity's presenter, device utils and login navigation directly. Those fields must
 * stay non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationValueActivity_MembersInjector implements MembersInjector<GeoLocationValueActivity> {
  private final Provider2<GeoLocationValuePresenter> geoLocationValuePresenterProvider;

  private final Provider2<DeviceUtils> deviceUtilsProvider;

  private final Provider2<LoginNav> loginNavProvider;

  public GeoLocationValueActivity_MembersInjector(
      Provider2<GeoLocationValuePresenter> geoLocationValuePresenterProvider,
      Provider2<DeviceUtils> deviceUtilsProvider, Provider2<LoginNav> loginNavProvider) {
    this.geoLocationValuePresenterProvider = geoLocationValuePresenterProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<GeoLocationValueActivity> create(
      Provider2<GeoLocationValuePresenter> geoLocationValuePresenterProvider,
      Provider2<DeviceUtils> deviceUtilsProvider, Provider2<LoginNav> loginNavProvider) {
    return new GeoLocationValueActivity_MembersInjector(geoLocationValuePresenterProvider, deviceUtilsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(GeoLocationValueActivity instance) {
    // Each provider is asked once per injectMembers call, in the order presenter, device utils,
    // login navigation.
    injectGeoLocationValuePresenter(instance, geoLocationValuePresenterProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  // Static setters allow a single field to be assigned without constructing the injector.
  public static void injectGeoLocationValuePresenter(GeoLocationValueActivity instance,
      GeoLocationValuePresenter geoLocationValuePresenter) {
    instance.geoLocationValuePresenter = geoLocationValuePresenter;
  }

  public static void injectDeviceUtils(GeoLocationValueActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLoginNav(GeoLocationValueActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
