/*
 * Creates AccountSelectionAnalytics for Dagger from an Analytics provider. get resolves the
 * provider on every call and returns a new analytics object, while create only wraps the provider.
 */
package com.fenletra.businesscashflowcoach.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AccountSelectionAnalytics_Factory implements Factory<AccountSelectionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountSelectionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountSelectionAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AccountSelectionAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AccountSelectionAnalytics_Factory(analyticsProvider);
  }

  /**
   * get uses this direct construction path, and it can also be called with an Analytics instance
   * already in hand.
   */
  public static AccountSelectionAnalytics newInstance(Analytics analytics) {
    return new AccountSelectionAnalytics(analytics);
  }
}
