/*
 * Supplies BetterBusinessLoanManageAnalytics objects to Dagger: create wraps an Analytics
 * provider, and each get call asks that provider for a value and hands it to newInstance, which
 * runs the constructor.
 */
package com.fenletra.betterbusinessloan.ui.view.manage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BetterBusinessLoanManageAnalytics_Factory implements Factory<BetterBusinessLoanManageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BetterBusinessLoanManageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BetterBusinessLoanManageAnalytics get() {
    // Nothing is cached here, so every call builds a new analytics object.
    return newInstance(analyticsProvider.get());
  }

  public static BetterBusinessLoanManageAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BetterBusinessLoanManageAnalytics_Factory(analyticsProvider);
  }

  public static BetterBusinessLoanManageAnalytics newInstance(Analytics analytics) {
    return new BetterBusinessLoanManageAnalytics(analytics);
  }
}
