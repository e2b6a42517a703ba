/*
 * Builds CategorySpendLimitAnalytics objects for Dagger from an Analytics provider. get() reads
 * the provider on every call and passes the result to newInstance, so each call constructs a new
 * object.
 */
package com.fenletra.categorybudget.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CategorySpendLimitAnalytics_Factory implements Factory<CategorySpendLimitAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CategorySpendLimitAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySpendLimitAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CategorySpendLimitAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CategorySpendLimitAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds directly from an Analytics value without going through the provider, and get()
   * delegates here.
   */
  public static CategorySpendLimitAnalytics newInstance(Analytics analytics) {
    return new CategorySpendLimitAnalytics(analytics);
  }
}
