/*
 * Builds CategoryDrillDownLegacyAnalyticsImpl objects for the dependency graph: get() takes an
 * Analytics from the held provider and hands it to newInstance, which runs the constructor, so
 * every get() call returns a new object.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CategoryDrillDownLegacyAnalyticsImpl_Factory implements Factory<CategoryDrillDownLegacyAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public CategoryDrillDownLegacyAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategoryDrillDownLegacyAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Lets wiring code obtain the factory without calling the constructor directly; the provider is
   * stored and only resolved later, when get() runs.
   */
  public static CategoryDrillDownLegacyAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CategoryDrillDownLegacyAnalyticsImpl_Factory(analyticsProvider);
  }

  public static CategoryDrillDownLegacyAnalyticsImpl newInstance(Analytics analytics) {
    return new CategoryDrillDownLegacyAnalyticsImpl(analytics);
  }
}
