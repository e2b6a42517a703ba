/*
 * Lets Dagger produce BusinessSelectionAnalytics on demand. The factory keeps only the Analytics
 * provider and constructs a new object on each get.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessSelectionAnalytics_Factory implements Factory<BusinessSelectionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessSelectionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessSelectionAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor: both paths yield a factory bound to the given provider,
   * with no further setup.
   */
  public static BusinessSelectionAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BusinessSelectionAnalytics_Factory(analyticsProvider);
  }

  public static BusinessSelectionAnalytics newInstance(Analytics analytics) {
    return new BusinessSelectionAnalytics(analytics);
  }
}
