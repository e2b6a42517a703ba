/*
 * Builds BetterBusinessLoanAnalytics objects for Dagger. get() asks the stored provider for an
 * Analytics on every call, so any reuse is decided by the provider, and passes it to newInstance,
 * which calls the constructor directly. create wraps a provider in a new factory.
 */
package com.fenletra.betterbusinessloan.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BetterBusinessLoanAnalytics_Factory implements Factory<BetterBusinessLoanAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BetterBusinessLoanAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BetterBusinessLoanAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static BetterBusinessLoanAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BetterBusinessLoanAnalytics_Factory(analyticsProvider);
  }

  public static BetterBusinessLoanAnalytics newInstance(Analytics analytics) {
    return new BetterBusinessLoanAnalytics(analytics);
  }
}
