/*
 * Builds HazardRiskDetailViewModel for Dagger from three dependencies: a SavedStateHandle, the
 * analytics object and HomeHubInLifeModel. create() stores the providers once. Each get() asks
 * every provider for a value and passes the three results to newInstance, which calls the
 * constructor.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel;
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class HazardRiskDetailViewModel_Factory implements Factory<HazardRiskDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  /**
   * Source of the shared home model. Besides this factory, only the loan onboarding factory in
   * this document takes it.
   */
  private final Provider<HomeHubInLifeModel> homeHubInLifeModelProvider;

  public HazardRiskDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeHubInLifeModelProvider = homeHubInLifeModelProvider;
  }

  @Override
  public HazardRiskDetailViewModel get() {
    // A new view model is made on each call. The providers are read in constructor order: saved
    // state, then analytics, then the model.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), homeHubInLifeModelProvider.get());
  }

  public static HazardRiskDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider) {
    return new HazardRiskDetailViewModel_Factory(savedStateHandleProvider, analyticsProvider, homeHubInLifeModelProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static HazardRiskDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeHubInLifeAnalytics analytics, HomeHubInLifeModel homeHubInLifeModel) {
    return new HazardRiskDetailViewModel(savedStateHandle, analytics, homeHubInLifeModel);
  }
}
