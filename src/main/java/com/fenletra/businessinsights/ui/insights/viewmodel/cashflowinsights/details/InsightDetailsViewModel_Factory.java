/*
 * Creates InsightDetailsViewModel for Dagger from three providers: the insights model, analytics
 * and saved state. create stores the providers in a new factory. Each get call resolves all three
 * in that order and passes the results to newInstance, which invokes the view model constructor.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightDetailsViewModel_Factory implements Factory<InsightDetailsViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public InsightDetailsViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public InsightDetailsViewModel get() {
    // The providers are looked up again on every call, so any sharing of the model, analytics or
    // saved state comes from the providers' own scoping.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get(), savedStateProvider.get());
  }

  public static InsightDetailsViewModel_Factory create(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new InsightDetailsViewModel_Factory(insightsModelProvider, analyticsProvider, savedStateProvider);
  }

  // A static entry point that builds the view model from dependencies that are already resolved.
  // Its parameter order matches the constructor.
  public static InsightDetailsViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics, SavedStateHandle savedState) {
    return new InsightDetailsViewModel(insightsModel, analytics, savedState);
  }
}
