/*
 * A Dagger factory that obtains a GeoLocationValuePresenter by calling the module's
 * provideGeoLocationValuePresenter with a location permission, analytics and device utilities. It
 * holds the module instance directly and the three dependencies as providers, which are resolved
 * on every get(). The static helper makes the module call and wraps it in a null check, so a
 * module method that returns null fails at injection time instead of later.
 */
package com.fenletra.netbank.feature.locationsecurity.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationValuePresenter;
import com.fenletra.ui.location.LocationPermission;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationValueModule_ProvideGeoLocationValuePresenterFactory implements Factory<GeoLocationValuePresenter> {
  private final GeoLocationValueModule module;

  private final Provider<LocationPermission> locationPermissionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public GeoLocationValueModule_ProvideGeoLocationValuePresenterFactory(
      GeoLocationValueModule module, Provider<LocationPermission> locationPermissionProvider,
      Provider<Analytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.locationPermissionProvider = locationPermissionProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public GeoLocationValuePresenter get() {
    // The providers are resolved in argument order on each call, so whether a shared or a new
    // object arrives depends on how each provider is scoped.
    return provideGeoLocationValuePresenter(module, locationPermissionProvider.get(), analyticsProvider.get(), deviceUtilsProvider.get());
  }

  public static GeoLocationValueModule_ProvideGeoLocationValuePresenterFactory create(
      GeoLocationValueModule module, Provider<LocationPermission> locationPermissionProvider,
      Provider<Analytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new GeoLocationValueModule_ProvideGeoLocationValuePresenterFactory(module, locationPermissionProvider, analyticsProvider, deviceUtilsProvider);
  }

  public static GeoLocationValuePresenter provideGeoLocationValuePresenter(
      GeoLocationValueModule instance, LocationPermission locationPermission, Analytics analytics,
      DeviceUtils deviceUtils) {
    // checkNotNullFromProvides throws if the module method returns null, so the presenter handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationValuePresenter(locationPermission, analytics, deviceUtils));
  }
}
