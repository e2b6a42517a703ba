/*
 * Builds LoanOnboardingViewModel for Dagger from the shared HomeHubInLifeModel, the analytics
 * object and a SavedStateHandle. create() stores the three providers once. Each get() reads every
 * provider and passes the results to newInstance, which calls the constructor, so every call
 * yields a new view model.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel;
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class LoanOnboardingViewModel_Factory implements Factory<LoanOnboardingViewModel> {
  /**
   * Unlike the hazard risk factories, this one puts the model first, and the saved state moves to
   * the last position.
   */
  private final Provider<HomeHubInLifeModel> homeHubInLifeModelProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanOnboardingViewModel_Factory(Provider<HomeHubInLifeModel> homeHubInLifeModelProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeHubInLifeModelProvider = homeHubInLifeModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanOnboardingViewModel get() {
    // Providers are read in constructor order: model, then analytics, then saved state.
    return newInstance(homeHubInLifeModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static LoanOnboardingViewModel_Factory create(
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanOnboardingViewModel_Factory(homeHubInLifeModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and do not need providers.
   */
  public static LoanOnboardingViewModel newInstance(HomeHubInLifeModel homeHubInLifeModel,
      HomeHubInLifeAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new LoanOnboardingViewModel(homeHubInLifeModel, analytics, savedStateHandle);
  }
}
