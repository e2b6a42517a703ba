package com.fenletra.profileswitching.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a ProfileEligibilityAnalytics per get call; the Analytics provider is queried on every
 * call, and this class keeps no instance.
 */
public final class ProfileEligibilityAnalytics_Factory implements Factory<ProfileEligibilityAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public ProfileEligibilityAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileEligibilityAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Stores the provider only; nothing is resolved until get.
   */
  public static ProfileEligibilityAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
    return new ProfileEligibilityAnalytics_Factory(analyticsProvider);
  }

  public static ProfileEligibilityAnalytics newInstance(Analytics analytics) {
    return new ProfileEligibilityAnalytics(analytics);
  }
}
