/*
 * Builds ProfileAnalytics objects for dependency injection. Each get() call pulls an Analytics
 * from the stored provider and passes it to newInstance, so every call constructs a new
 * ProfileAnalytics.
 */
package com.fenletra.profile.ui.legacy.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ProfileAnalytics_Factory implements Factory<ProfileAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ProfileAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProfileAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ProfileAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static so that a caller already holding an Analytics can build the object without any
   * provider.
   */
  public static ProfileAnalytics newInstance(Analytics analytics) {
    return new ProfileAnalytics(analytics);
  }
}
