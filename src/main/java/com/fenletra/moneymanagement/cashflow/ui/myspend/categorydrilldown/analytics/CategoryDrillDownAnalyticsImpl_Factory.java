/*
 * Builds CategoryDrillDownAnalyticsImpl objects for the dependency graph: get() pulls an Analytics
 * from the held provider and passes it to newInstance, which calls the constructor, so each get()
 * call yields a new object.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CategoryDrillDownAnalyticsImpl_Factory implements Factory<CategoryDrillDownAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public CategoryDrillDownAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategoryDrillDownAnalyticsImpl get() {
    // The provider is asked again on every call, so whether the Analytics instance is shared
    // depends only on how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static CategoryDrillDownAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CategoryDrillDownAnalyticsImpl_Factory(analyticsProvider);
  }

  public static CategoryDrillDownAnalyticsImpl newInstance(Analytics analytics) {
    return new CategoryDrillDownAnalyticsImpl(analytics);
  }
}
