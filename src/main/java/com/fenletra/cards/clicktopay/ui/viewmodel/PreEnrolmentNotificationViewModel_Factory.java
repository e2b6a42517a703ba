package com.fenletra.cards.clicktopay.ui.viewmodel;

import di.Factory;
import di.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

/**
 * Builds PreEnrolmentNotificationViewModel from three providers. No provider is read until get()
 * runs, so every call gets freshly resolved dependencies.
 */
public final class PreEnrolmentNotificationViewModel_Factory implements Factory<PreEnrolmentNotificationViewModel> {
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<ClickToPayOnboardingUseCase> useCaseProvider;

  private final Provider2<ClickToPayAnalytics> analyticsProvider;

  public PreEnrolmentNotificationViewModel_Factory(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PreEnrolmentNotificationViewModel get() {
    // Providers are read in constructor order: saved state, use case, then analytics. Each call to
    // get() makes a new view model.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  public static PreEnrolmentNotificationViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    return new PreEnrolmentNotificationViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without a
   * factory. The argument order must match the view model constructor.
   */
  public static PreEnrolmentNotificationViewModel newInstance(
      SavedStateHandle savedStateHandle, ClickToPayOnboardingUseCase onboardingUseCase,
      ClickToPayAnalytics analytics) {
    return new PreEnrolmentNotificationViewModel(savedStateHandle, onboardingUseCase, analytics);
  }
}
