/*
 * Dagger factory for BusinessCashFlowCategoryDrillDownAnalytics. A component gets it through
 * create, which stores a Provider of Analytics. Each get() then asks that provider for an
 * Analytics and passes it to newInstance, which runs the constructor.
 */
package com.fenletra.businesscashflow.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowCategoryDrillDownAnalytics_Factory implements Factory<BusinessCashFlowCategoryDrillDownAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessCashFlowCategoryDrillDownAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowCategoryDrillDownAnalytics get() {
    // Nothing is cached, so each get() calls analyticsProvider.get() again and builds a new
    // instance.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowCategoryDrillDownAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowCategoryDrillDownAnalytics_Factory(analyticsProvider);
  }

  /**
   * This is the single construction point: get() uses it, and callers that already hold an
   * Analytics can call it directly without the Provider.
   */
  public static BusinessCashFlowCategoryDrillDownAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowCategoryDrillDownAnalytics(analytics);
  }
}
