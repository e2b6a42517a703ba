package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary;

import Wc.d_2;
import Wc.h_2;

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
public final class InsightsSummaryViewModel_Factory implements d_2<InsightsSummaryViewModel> {
  private final h_2<InsightsModel> insightsModelProvider;

  private final h_2<InsightsAnalytics> analyticsProvider;

  private final h_2<BusinessInsightsFeedbackPreference> feedbackProvider;

  public InsightsSummaryViewModel_Factory(h_2<InsightsModel> insightsModelProvider,
      h_2<InsightsAnalytics> analyticsProvider,
      h_2<BusinessInsightsFeedbackPreference> feedbackProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public InsightsSummaryViewModel get() {
    // Each provider is asked anew on every call, so no instance is shared through this factory.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get(), feedbackProvider.get());
  }

  // Wraps the three providers without resolving them until get is called.
  public static InsightsSummaryViewModel_Factory create(
      h_2<InsightsModel> insightsModelProvider,
      h_2<InsightsAnalytics> analyticsProvider,
      h_2<BusinessInsightsFeedbackPreference> feedbackProvider) {
    return new InsightsSummaryViewModel_Factory(insightsModelProvider, analyticsProvider, feedbackProvider);
  }

  // Direct path with resolved arguments; keep the order model, analytics, feedback to match the
  // constructor.
  public static InsightsSummaryViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics, BusinessInsightsFeedbackPreference feedback) {
    return new InsightsSummaryViewModel(insightsModel, analytics, feedback);
  }
}
