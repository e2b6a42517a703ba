/*
 * Builds a GeoLocationSettingsViewModel from a LocationPermission and a LocationSecurityAnalytics.
 * get() takes a value from each provider and hands them to newInstance, which calls the view
 * model's constructor. create() is a shorthand for the constructor.
 */
package com.fenletra.netbank.feature.locationsecurity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics;
import com.fenletra.ui.location.LocationPermission;

@SuppressWarnings("QualifierWithTypeParameter")
public final class GeoLocationSettingsViewModel_Factory implements Factory<GeoLocationSettingsViewModel> {
  private final Provider<LocationPermission> locationPermissionProvider;

  private final Provider<LocationSecurityAnalytics> analyticsProvider;

  public GeoLocationSettingsViewModel_Factory(
      Provider<LocationPermission> locationPermissionProvider,
      Provider<LocationSecurityAnalytics> analyticsProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GeoLocationSettingsViewModel get() {
    // Nothing is cached: each get() asks both providers again and returns a new view model.
    return newInstance(locationPermissionProvider.get(), analyticsProvider.get());
  }

  public static GeoLocationSettingsViewModel_Factory create(
      Provider<LocationPermission> locationPermissionProvider,
      Provider<LocationSecurityAnalytics> analyticsProvider) {
    return new GeoLocationSettingsViewModel_Factory(locationPermissionProvider, analyticsProvider);
  }

  /**
   * Static, so the view model can be built from values already in hand without any providers.
   */
  public static GeoLocationSettingsViewModel newInstance(LocationPermission locationPermission,
      LocationSecurityAnalytics analytics) {
    return new GeoLocationSettingsViewModel(locationPermission, analytics);
  }
}
