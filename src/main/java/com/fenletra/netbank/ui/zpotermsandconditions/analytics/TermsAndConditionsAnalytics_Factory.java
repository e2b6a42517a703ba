/*
 * Builds TermsAndConditionsAnalytics objects for the dependency graph. get asks the stored
 * Analytics provider for a value on each call and passes it to newInstance, which calls the
 * constructor. create only wraps the provider and resolves nothing.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.analytics;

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

  public static TermsAndConditionsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TermsAndConditionsAnalytics_Factory(analyticsProvider);
  }

  public static TermsAndConditionsAnalytics newInstance(Analytics analytics) {
    return new TermsAndConditionsAnalytics(analytics);
  }
}
