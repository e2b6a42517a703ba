/*
 * Sets the three injected fields of a GeoLocationValueActivity from providers: its presenter,
 * DeviceUtils and LoginNav. injectMembers resolves each provider once per call and writes the
 * fields in that order. It writes them through public static setters, which can also be called one
 * at a time. The writes are plain field assignments, so those fields must not be private and are
 * null until injection runs.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.navigation.LoginNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationValueActivity_MembersInjector implements MembersInjector<GeoLocationValueActivity> {
  private final Provider<GeoLocationValuePresenter> geoLocationValuePresenterProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<LoginNav> loginNavProvider;

  public GeoLocationValueActivity_MembersInjector(
      Provider<GeoLocationValuePresenter> geoLocationValuePresenterProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LoginNav> loginNavProvider) {
    this.geoLocationValuePresenterProvider = geoLocationValuePresenterProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<GeoLocationValueActivity> create(
      Provider<GeoLocationValuePresenter> geoLocationValuePresenterProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LoginNav> loginNavProvider) {
    return new GeoLocationValueActivity_MembersInjector(geoLocationValuePresenterProvider, deviceUtilsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(GeoLocationValueActivity instance) {
    // The providers are resolved here on every call, not when the injector is built. Two
    // activities injected by one injector may therefore get shared or separate objects, depending
    // on each provider's scope.
    injectGeoLocationValuePresenter(instance, geoLocationValuePresenterProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  // The annotation names the fully qualified target field, so Dagger can relate this setter to it.
  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationValueActivity.geoLocationValuePresenter")
  public static void injectGeoLocationValuePresenter(GeoLocationValueActivity instance,
      GeoLocationValuePresenter geoLocationValuePresenter) {
    instance.geoLocationValuePresenter = geoLocationValuePresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationValueActivity.deviceUtils")
  public static void injectDeviceUtils(GeoLocationValueActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  // LoginNav is written last, after the presenter and DeviceUtils.
  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationValueActivity.loginNav")
  public static void injectLoginNav(GeoLocationValueActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
