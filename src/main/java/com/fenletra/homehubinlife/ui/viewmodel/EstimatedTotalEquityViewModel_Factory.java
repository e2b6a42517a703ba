/*
 * Creates EstimatedTotalEquityViewModel instances for Dagger by taking an analytics object and a
 * SavedStateHandle from two stored providers. create() wraps the providers once. Every get() then
 * asks both providers and passes the results to newInstance, which calls the constructor.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class EstimatedTotalEquityViewModel_Factory implements Factory<EstimatedTotalEquityViewModel> {
  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EstimatedTotalEquityViewModel_Factory(Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EstimatedTotalEquityViewModel get() {
    // Analytics is the first constructor argument and the saved state is the second, which is the
    // reverse of the hazard risk factories. Each call yields a separate view model.
    return newInstance(analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static EstimatedTotalEquityViewModel_Factory create(
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EstimatedTotalEquityViewModel_Factory(analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without the
   * providers.
   */
  public static EstimatedTotalEquityViewModel newInstance(HomeHubInLifeAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new EstimatedTotalEquityViewModel(analytics, savedStateHandle);
  }
}
