/*
 * Builds InsightsOnboardingViewModel instances for the dependency graph. The four providers are
 * stored at construction. On each get() the factory asks every provider for a value in constructor
 * order (model, analytics, saved state, switch) and passes them to newInstance, which calls the
 * view model constructor directly. The create method and the public constructor both produce an
 * equivalent factory.
 */
package com.fenletra.businessinsights.ui.insights.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class InsightsOnboardingViewModel_Factory implements Factory<InsightsOnboardingViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BusinessInsightsSwitch> insightsSwitchesProvider;

  public InsightsOnboardingViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessInsightsSwitch> insightsSwitchesProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insightsSwitchesProvider = insightsSwitchesProvider;
  }

  @Override
  public InsightsOnboardingViewModel get() {
    // Every call builds a new view model and queries all four providers again; this factory reuses
    // no instance.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get(), insightsSwitchesProvider.get());
  }

  public static InsightsOnboardingViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessInsightsSwitch> insightsSwitchesProvider) {
    return new InsightsOnboardingViewModel_Factory(insightsModelProvider, analyticsProvider, savedStateHandleProvider, insightsSwitchesProvider);
  }

  /**
   * Callers that already hold the four dependencies can build the view model here without
   * providers; the argument order must match the constructor's.
   */
  public static InsightsOnboardingViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics, SavedStateHandle savedStateHandle,
      BusinessInsightsSwitch insightsSwitches) {
    return new InsightsOnboardingViewModel(insightsModel, analytics, savedStateHandle, insightsSwitches);
  }
}
