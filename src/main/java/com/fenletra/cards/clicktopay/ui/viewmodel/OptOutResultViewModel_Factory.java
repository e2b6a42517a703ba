package com.fenletra.cards.clicktopay.ui.viewmodel;

import di.Factory;
import di.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

/**
 * Builds OptOutResultViewModel from three providers. No provider is read until get() runs, so
 * every call gets freshly resolved dependencies.
 */
public final class OptOutResultViewModel_Factory implements Factory<OptOutResultViewModel> {
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<ClickToPayHubUseCase> useCaseProvider;

  private final Provider2<ClickToPayAnalytics> analyticsProvider;

  public OptOutResultViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<ClickToPayHubUseCase> useCaseProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptOutResultViewModel get() {
    // Providers are read in constructor order: saved state, use case, then analytics. Each call to
    // get() makes a new view model.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  public static OptOutResultViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<ClickToPayHubUseCase> useCaseProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    return new OptOutResultViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without a
   * factory.
   */
  public static OptOutResultViewModel newInstance(SavedStateHandle savedStateHandle,
      ClickToPayHubUseCase hubUseCase, ClickToPayAnalytics analytics) {
    return new OptOutResultViewModel(savedStateHandle, hubUseCase, analytics);
  }
}
