/*
 * Dagger factory for CashFlowInsightSummaryViewModel. It holds providers for the insights model,
 * the analytics wrapper and the feedback preference. Each get() draws one value from each provider
 * and passes them to the constructor through newInstance.
 */
package com.fenletra.businessinsights.ui.insights.cashflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.BusinessInsightsFeedbackPreference;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class CashFlowInsightSummaryViewModel_Factory implements Factory<CashFlowInsightSummaryViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  /**
   * Supplies the BusinessInsightsFeedbackPreference, whose own constructor takes a switch and a
   * data storage.
   */
  private final Provider<BusinessInsightsFeedbackPreference> feedbackProvider;

  public CashFlowInsightSummaryViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<BusinessInsightsFeedbackPreference> feedbackProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public CashFlowInsightSummaryViewModel get() {
    // Providers are asked in constructor order: model, analytics, then feedback. Every call
    // creates a new view model, while whether its dependencies are shared depends on their own
    // provider scopes.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get(), feedbackProvider.get());
  }

  public static CashFlowInsightSummaryViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<BusinessInsightsFeedbackPreference> feedbackProvider) {
    return new CashFlowInsightSummaryViewModel_Factory(insightsModelProvider, analyticsProvider, feedbackProvider);
  }

  public static CashFlowInsightSummaryViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics, BusinessInsightsFeedbackPreference feedback) {
    return new CashFlowInsightSummaryViewModel(insightsModel, analytics, feedback);
  }
}
