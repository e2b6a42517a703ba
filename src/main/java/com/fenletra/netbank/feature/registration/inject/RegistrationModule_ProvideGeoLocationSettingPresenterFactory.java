/*
 * Wraps RegistrationModule.provideGeoLocationSettingPresenter as a Dagger Factory. It holds the
 * module plus providers for the location permission, the location security analytics and the
 * device utilities. Every get() resolves all three providers and builds a new presenter through
 * the module. The static helper lets a caller that already holds the dependencies skip the
 * providers while keeping the same null check.
 */
package com.fenletra.netbank.feature.registration.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics;
import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationSettingPresenter;
import com.fenletra.ui.location.LocationPermission;

public final class RegistrationModule_ProvideGeoLocationSettingPresenterFactory implements Factory<GeoLocationSettingPresenter> {
  /**
   * This is the module instance whose method does the construction; the factory adds no logic
   * beyond resolving the arguments.
   */
  private final RegistrationModule module;
  private final Provider<LocationPermission> locationPermissionProvider;
  private final Provider<LocationSecurityAnalytics> locationSecurityAnalyticsProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;

  public RegistrationModule_ProvideGeoLocationSettingPresenterFactory(RegistrationModule module,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<LocationSecurityAnalytics> locationSecurityAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationSecurityAnalyticsProvider = locationSecurityAnalyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public GeoLocationSettingPresenter get() {
    // Java evaluates the three provider calls left to right on each call, matching the module
    // method's parameter order. No result is kept between calls.
    return provideGeoLocationSettingPresenter(module, locationPermissionProvider.get(), locationSecurityAnalyticsProvider.get(), deviceUtilsProvider.get());
  }

  public static RegistrationModule_ProvideGeoLocationSettingPresenterFactory create(
      RegistrationModule module, Provider<LocationPermission> locationPermissionProvider,
      Provider<LocationSecurityAnalytics> locationSecurityAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Equivalent to calling the constructor directly; the module and providers are stored
    // unchanged.
    return new RegistrationModule_ProvideGeoLocationSettingPresenterFactory(module, locationPermissionProvider, locationSecurityAnalyticsProvider, deviceUtilsProvider);
  }

  public static GeoLocationSettingPresenter provideGeoLocationSettingPresenter(
      RegistrationModule instance, LocationPermission locationPermission,
      LocationSecurityAnalytics locationSecurityAnalytics, DeviceUtils deviceUtils) {
    // A null from the module method triggers a NullPointerException here instead of reaching the
    // place where the presenter is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationSettingPresenter(locationPermission, locationSecurityAnalytics, deviceUtils));
  }
}
