/*
 * Supplies ProfileEligibilityAnalytics to Dagger by wrapping an Analytics provider, with get and
 * newInstance sharing one construction path.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ProfileEligibilityAnalytics_Factory implements Factory<ProfileEligibilityAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ProfileEligibilityAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileEligibilityAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProfileEligibilityAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ProfileEligibilityAnalytics_Factory(analyticsProvider);
  }

  /**
   * This is the direct construction entry that get delegates to, keeping one place where the
   * Analytics is handed to the ProfileEligibilityAnalytics constructor.
   */
  public static ProfileEligibilityAnalytics newInstance(Analytics analytics) {
    return new ProfileEligibilityAnalytics(analytics);
  }
}
