/*
 * Creates InsightsSummaryViewModel for Dagger from providers of the insights model, analytics and
 * feedback preference. Unlike the tab host and detail factories, it takes no SavedStateHandle.
 * create wraps the three providers in a new factory. Each get call resolves them in constructor
 * order and passes the results to newInstance.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.BusinessInsightsFeedbackPreference;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightsSummaryViewModel_Factory implements Factory<InsightsSummaryViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  private final Provider<BusinessInsightsFeedbackPreference> feedbackProvider;

  public InsightsSummaryViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<BusinessInsightsFeedbackPreference> feedbackProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public InsightsSummaryViewModel get() {
    // The providers are resolved again on each call, so reuse of the model, analytics or feedback
    // preference depends on how those providers are scoped, not on this factory.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get(), feedbackProvider.get());
  }

  public static InsightsSummaryViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<BusinessInsightsFeedbackPreference> feedbackProvider) {
    return new InsightsSummaryViewModel_Factory(insightsModelProvider, analyticsProvider, feedbackProvider);
  }

  // Static constructor path for callers that already hold all three dependencies. The arguments go
  // to the constructor in the same order.
  public static InsightsSummaryViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics, BusinessInsightsFeedbackPreference feedback) {
    return new InsightsSummaryViewModel(insightsModel, analytics, feedback);
  }
}
