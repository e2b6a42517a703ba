/*
 * Supplies EmploymentStatusIntroAnalytics to Dagger. The Analytics provider passed to create is
 * held in a final field, and get resolves it and calls newInstance, which invokes the constructor
 * with that Analytics.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class EmploymentStatusIntroAnalytics_Factory implements
    Factory<EmploymentStatusIntroAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public EmploymentStatusIntroAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmploymentStatusIntroAnalytics get() {
    // A new EmploymentStatusIntroAnalytics comes back from every call, and the provider is
    // consulted again each time.
    return newInstance(analyticsProvider.get());
  }

  public static EmploymentStatusIntroAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new EmploymentStatusIntroAnalytics_Factory(analyticsProvider);
  }

  public static EmploymentStatusIntroAnalytics newInstance(Analytics analytics) {
    return new EmploymentStatusIntroAnalytics(analytics);
  }
}
