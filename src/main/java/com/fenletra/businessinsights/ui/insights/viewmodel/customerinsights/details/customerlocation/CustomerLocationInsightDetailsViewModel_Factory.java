/*
 * Builds CustomerLocationInsightDetailsViewModel instances for Dagger from providers of
 * InsightsModel and InsightsAnalytics. The static create() wraps the providers without calling
 * them. get() resolves them in constructor order and routes through newInstance(), which callers
 * holding ready dependencies can also use directly.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class CustomerLocationInsightDetailsViewModel_Factory implements Factory<CustomerLocationInsightDetailsViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  public CustomerLocationInsightDetailsViewModel_Factory(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerLocationInsightDetailsViewModel get() {
    // Fresh values are drawn from both providers on each call, so two get() calls give two
    // distinct view models; whether they share the model or analytics depends on how those
    // providers are scoped.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get());
  }

  public static CustomerLocationInsightDetailsViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    return new CustomerLocationInsightDetailsViewModel_Factory(insightsModelProvider, analyticsProvider);
  }

  public static CustomerLocationInsightDetailsViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics) {
    return new CustomerLocationInsightDetailsViewModel(insightsModel, analytics);
  }
}
