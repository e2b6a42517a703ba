/*
 * Builds EmploymentStatusReviewAnalytics for Dagger. get pulls an Analytics from the stored
 * provider and passes it through newInstance to the constructor, and create is a static
 * alternative to calling the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class EmploymentStatusReviewAnalytics_Factory implements
    Factory<EmploymentStatusReviewAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public EmploymentStatusReviewAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmploymentStatusReviewAnalytics get() {
    // Since nothing is cached, each call hands out a separate EmploymentStatusReviewAnalytics,
    // backed by whatever Analytics the provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static EmploymentStatusReviewAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new EmploymentStatusReviewAnalytics_Factory(analyticsProvider);
  }

  public static EmploymentStatusReviewAnalytics newInstance(Analytics analytics) {
    return new EmploymentStatusReviewAnalytics(analytics);
  }
}
