/*
 * Supplies CvpProfileAnalytics to Dagger. get pulls an Analytics from the stored provider and
 * builds one new object per call via newInstance.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CvpProfileAnalytics_Factory implements Factory<CvpProfileAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CvpProfileAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CvpProfileAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CvpProfileAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CvpProfileAnalytics_Factory(analyticsProvider);
  }

  /**
   * Usable without a provider when an Analytics is already in hand.
   */
  public static CvpProfileAnalytics newInstance(Analytics analytics) {
    return new CvpProfileAnalytics(analytics);
  }
}
