/*
 * Dagger factory for SimpleBalanceCustomisationAnalytics. It holds a provider of Analytics, and
 * newInstance calls the constructor directly, for callers that already have an Analytics object.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SimpleBalanceCustomisationAnalytics_Factory implements Factory<SimpleBalanceCustomisationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SimpleBalanceCustomisationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Reads the provider on every call and builds a new analytics object each time; nothing is
   * cached here.
   */
  @Override
  public SimpleBalanceCustomisationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SimpleBalanceCustomisationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SimpleBalanceCustomisationAnalytics_Factory(analyticsProvider);
  }

  public static SimpleBalanceCustomisationAnalytics newInstance(Analytics analytics) {
    return new SimpleBalanceCustomisationAnalytics(analytics);
  }
}
