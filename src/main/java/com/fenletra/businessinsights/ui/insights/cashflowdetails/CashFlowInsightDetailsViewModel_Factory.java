/*
 * Builds CashFlowInsightDetailsViewModel instances from two providers. get() pulls an
 * InsightsModel and an InsightsAnalytics and passes them to newInstance, which calls the
 * constructor directly. create only stores the providers, so no dependency is resolved until get()
 * runs.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashFlowInsightDetailsViewModel_Factory implements Factory<CashFlowInsightDetailsViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  public CashFlowInsightDetailsViewModel_Factory(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashFlowInsightDetailsViewModel get() {
    // Each get() builds a new view model; whether the dependencies are shared depends on the
    // providers' scopes.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get());
  }

  public static CashFlowInsightDetailsViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    return new CashFlowInsightDetailsViewModel_Factory(insightsModelProvider, analyticsProvider);
  }

  // Static, so callers that already hold the dependencies can skip the providers.
  public static CashFlowInsightDetailsViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics) {
    return new CashFlowInsightDetailsViewModel(insightsModel, analytics);
  }
}
