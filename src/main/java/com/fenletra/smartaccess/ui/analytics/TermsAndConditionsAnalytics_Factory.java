/*
 * Creates TermsAndConditionsAnalytics objects. create stores a provider of Analytics, and get
 * resolves it and hands the result to newInstance, which constructs a new object on each call.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TermsAndConditionsAnalytics_Factory implements Factory<TermsAndConditionsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TermsAndConditionsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsAndConditionsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TermsAndConditionsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TermsAndConditionsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so code holding an Analytics instance can construct the object directly, bypassing the
   * provider.
   */
  public static TermsAndConditionsAnalytics newInstance(Analytics analytics) {
    return new TermsAndConditionsAnalytics(analytics);
  }
}
