/*
 * Builds PreEnrolmentNotificationViewModel objects for Dagger from three providers: a saved-state
 * handle, an onboarding use case and analytics. create wraps the providers in a factory, get
 * resolves each one and hands the results to newInstance, and newInstance calls the view model
 * constructor. The factory holds no view model, so each get yields a fresh one.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class PreEnrolmentNotificationViewModel_Factory implements Factory<PreEnrolmentNotificationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClickToPayOnboardingUseCase> useCaseProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  public PreEnrolmentNotificationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PreEnrolmentNotificationViewModel get() {
    // Providers are resolved in the constructor's argument order, starting with the saved-state
    // handle; a null provider field makes this throw NullPointerException.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  public static PreEnrolmentNotificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    return new PreEnrolmentNotificationViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider);
  }

  public static PreEnrolmentNotificationViewModel newInstance(
      SavedStateHandle savedStateHandle, ClickToPayOnboardingUseCase onboardingUseCase,
      ClickToPayAnalytics analytics) {
    return new PreEnrolmentNotificationViewModel(savedStateHandle, onboardingUseCase, analytics);
  }
}
