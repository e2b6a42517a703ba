package com.fenletra.netbank.ui.zpotermsandconditions.analytics;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Creates a new TermsAndConditionsFullAnalytics on each get(); it is a separate type from
 * TermsAndConditionsAnalytics and has its own factory.
 */
public final class TermsAndConditionsFullAnalytics_Factory implements Factory<TermsAndConditionsFullAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public TermsAndConditionsFullAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsAndConditionsFullAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TermsAndConditionsFullAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new TermsAndConditionsFullAnalytics_Factory(analyticsProvider);
  }

  public static TermsAndConditionsFullAnalytics newInstance(Analytics analytics) {
    return new TermsAndConditionsFullAnalytics(analytics);
  }
}
