package com.fenletra.businesscashflow.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds the drill-down analytics helper from an injected Analytics provider, asking the provider
 * afresh on every call to get.
 */
public final class BusinessCashFlowCategoryDrillDownAnalytics_Factory implements Factory<BusinessCashFlowCategoryDrillDownAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public BusinessCashFlowCategoryDrillDownAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowCategoryDrillDownAnalytics get() {
    // Each call constructs a new instance, so any caching or scoping is left to the enclosing
    // graph.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowCategoryDrillDownAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new BusinessCashFlowCategoryDrillDownAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowCategoryDrillDownAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowCategoryDrillDownAnalytics(analytics);
  }
}
