/*
 * A Dagger factory that builds a LocationSecurityAnalytics from an Analytics supplied by a
 * provider. Each get() call asks the provider again and constructs a new instance. create() builds
 * the factory, and newInstance() builds the object without a factory.
 */
package com.fenletra.netbank.feature.locationsecurity.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSecurityAnalytics_Factory implements Factory<LocationSecurityAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public LocationSecurityAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocationSecurityAnalytics get() {
    // The dependency is resolved when get() is called, not when the factory is built.
    return newInstance(analyticsProvider.get());
  }

  public static LocationSecurityAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new LocationSecurityAnalytics_Factory(analyticsProvider);
  }

  public static LocationSecurityAnalytics newInstance(Analytics analytics) {
    return new LocationSecurityAnalytics(analytics);
  }
}
