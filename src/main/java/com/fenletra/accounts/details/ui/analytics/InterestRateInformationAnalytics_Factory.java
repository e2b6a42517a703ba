/*
 * Creates InterestRateInformationAnalytics objects for injection: get() asks the held provider for
 * an Analytics and forwards it through newInstance to the constructor.
 */
package com.fenletra.accounts.details.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class InterestRateInformationAnalytics_Factory implements Factory<InterestRateInformationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InterestRateInformationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InterestRateInformationAnalytics get() {
    // Every call re-queries the provider and constructs a new object. Whether the same Analytics
    // comes back each time depends only on how the provider behaves.
    return newInstance(analyticsProvider.get());
  }

  public static InterestRateInformationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new InterestRateInformationAnalytics_Factory(analyticsProvider);
  }

  public static InterestRateInformationAnalytics newInstance(Analytics analytics) {
    return new InterestRateInformationAnalytics(analytics);
  }
}
