/*
 * Builds CustomersSummaryViewModel instances for Dagger from four providers: insights model,
 * analytics, feedback preference and saved state. Each get() reads all four providers and passes
 * the values through newInstance to the constructor. create() only stores the providers, so
 * nothing is resolved until get() runs.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.BusinessInsightsFeedbackPreference;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class CustomersSummaryViewModel_Factory implements Factory<CustomersSummaryViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  private final Provider<BusinessInsightsFeedbackPreference> feedbackProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each view model
   * receives whatever handle that provider returns at the time get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CustomersSummaryViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<BusinessInsightsFeedbackPreference> feedbackProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedbackProvider = feedbackProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomersSummaryViewModel get() {
    // The providers are read in constructor-argument order: model, analytics, feedback preference,
    // then saved state. A new view model results from every call.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get(), feedbackProvider.get(), savedStateHandleProvider.get());
  }

  public static CustomersSummaryViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<BusinessInsightsFeedbackPreference> feedbackProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomersSummaryViewModel_Factory(insightsModelProvider, analyticsProvider, feedbackProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold all four
   * dependencies; the argument order must match the constructor.
   */
  public static CustomersSummaryViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics, BusinessInsightsFeedbackPreference feedbackPreference,
      SavedStateHandle savedStateHandle) {
    return new CustomersSummaryViewModel(insightsModel, analytics, feedbackPreference, savedStateHandle);
  }
}
