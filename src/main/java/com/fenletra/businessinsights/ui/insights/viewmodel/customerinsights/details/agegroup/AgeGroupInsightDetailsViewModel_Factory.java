/*
 * Builds AgeGroupInsightDetailsViewModel instances for Dagger from two providers, one for
 * InsightsModel and one for InsightsAnalytics. create() only stores the providers and reads
 * nothing from them. get() pulls one value from each provider and passes both to newInstance(),
 * which is the single place the constructor is called.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class AgeGroupInsightDetailsViewModel_Factory implements Factory<AgeGroupInsightDetailsViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  public AgeGroupInsightDetailsViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AgeGroupInsightDetailsViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new view model; the
    // model is fetched before the analytics.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get());
  }

  public static AgeGroupInsightDetailsViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    return new AgeGroupInsightDetailsViewModel_Factory(insightsModelProvider, analyticsProvider);
  }

  public static AgeGroupInsightDetailsViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics) {
    return new AgeGroupInsightDetailsViewModel(insightsModel, analytics);
  }
}
