/*
 * Creates HazardRiskSuggestionsViewModel for Dagger from a SavedStateHandle and the analytics
 * object. create() wraps the two providers once. Every get() reads both providers and hands the
 * values to newInstance, which calls the constructor, so each request gets its own view model.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class HazardRiskSuggestionsViewModel_Factory implements Factory<HazardRiskSuggestionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  public HazardRiskSuggestionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HazardRiskSuggestionsViewModel get() {
    // The saved state comes first and analytics second, matching the constructor's parameter
    // order.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static HazardRiskSuggestionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider) {
    return new HazardRiskSuggestionsViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly.
   */
  public static HazardRiskSuggestionsViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeHubInLifeAnalytics analytics) {
    return new HazardRiskSuggestionsViewModel(savedStateHandle, analytics);
  }
}
