/*
 * Creates HazardRiskRatingsViewModel for Dagger from a SavedStateHandle and the analytics object.
 * create() stores both providers once. Each get() reads them and forwards the values to
 * newInstance, which calls the constructor.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class HazardRiskRatingsViewModel_Factory implements Factory<HazardRiskRatingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  public HazardRiskRatingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HazardRiskRatingsViewModel get() {
    // Builds a new view model on every call, with saved state first and analytics second,
    // following the constructor.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static HazardRiskRatingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider) {
    return new HazardRiskRatingsViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold both dependencies and do not need
   * providers.
   */
  public static HazardRiskRatingsViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeHubInLifeAnalytics analytics) {
    return new HazardRiskRatingsViewModel(savedStateHandle, analytics);
  }
}
