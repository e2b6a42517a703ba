package com.fenletra.profileswitching.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a BusinessProfileNameAnalytics per get call; nothing is cached here, so any sharing
 * depends on what the Analytics provider returns.
 */
public final class BusinessProfileNameAnalytics_Factory implements Factory<BusinessProfileNameAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public BusinessProfileNameAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessProfileNameAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no Analytics is requested until get runs.
   */
  public static BusinessProfileNameAnalytics_Factory create(Provider2<Analytics> analyticsProvider
      ) {
    return new BusinessProfileNameAnalytics_Factory(analyticsProvider);
  }

  public static BusinessProfileNameAnalytics newInstance(Analytics analytics) {
    return new BusinessProfileNameAnalytics(analytics);
  }
}
