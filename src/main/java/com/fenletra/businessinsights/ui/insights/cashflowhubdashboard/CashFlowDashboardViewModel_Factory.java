/*
 * Builds CashFlowDashboardViewModel instances for Dagger. The factory holds providers for the
 * insights model and the analytics object. Each get() call pulls a fresh value from both providers
 * and passes them to newInstance, which calls the view model's constructor. create is the static
 * way to wire the factory, and newInstance can be called directly when both dependencies are
 * already at hand.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class CashFlowDashboardViewModel_Factory implements Factory<CashFlowDashboardViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  public CashFlowDashboardViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashFlowDashboardViewModel get() {
    // The providers are read in the constructor's argument order, model first and then analytics.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get());
  }

  public static CashFlowDashboardViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider, Provider<InsightsAnalytics> analyticsProvider) {
    return new CashFlowDashboardViewModel_Factory(insightsModelProvider, analyticsProvider);
  }

  public static CashFlowDashboardViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics) {
    return new CashFlowDashboardViewModel(insightsModel, analytics);
  }
}
