package com.fenletra.netbank.feature.locationsecurity.viewmodel;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics;
import com.fenletra.ui.location.LocationPermission;

@SuppressWarnings("QualifierWithTypeParameter")
public final class GeoLocationSettingsViewModel_Factory implements Factory<GeoLocationSettingsViewModel> {
  private final Provider2<LocationPermission> locationPermissionProvider;

  private final Provider2<LocationSecurityAnalytics> analyticsProvider;

  public GeoLocationSettingsViewModel_Factory(
      Provider2<LocationPermission> locationPermissionProvider,
      Provider2<LocationSecurityAnalytics> analyticsProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GeoLocationSettingsViewModel get() {
    // Arguments are fetched in constructor order: locationPermission, then analytics.
    return newInstance(locationPermissionProvider.get(), analyticsProvider.get());
  }

  public static GeoLocationSettingsViewModel_Factory create(
      Provider2<LocationPermission> locationPermissionProvider,
      Provider2<LocationSecurityAnalytics> analyticsProvider) {
    return new GeoLocationSettingsViewModel_Factory(locationPermissionProvider, analyticsProvider);
  }

  public static GeoLocationSettingsViewModel newInstance(LocationPermission locationPermission,
      LocationSecurityAnalytics analytics) {
    return new GeoLocationSettingsViewModel(locationPermission, analytics);
  }
}
