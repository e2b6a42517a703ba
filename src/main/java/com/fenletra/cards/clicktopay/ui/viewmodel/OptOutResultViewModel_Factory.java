/*
 * Builds OptOutResultViewModel objects for Dagger from three providers: a saved-state handle, a
 * hub use case and an analytics object. create wraps the providers in a factory, get resolves each
 * one and passes the results to newInstance, and newInstance calls the view model constructor
 * directly. The factory keeps no view model, so each get call yields a new one.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class OptOutResultViewModel_Factory implements Factory<OptOutResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClickToPayHubUseCase> useCaseProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  public OptOutResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClickToPayHubUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptOutResultViewModel get() {
    // Providers are read in the constructor's argument order, and each is asked again on every
    // call; a null provider field makes this throw NullPointerException.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  public static OptOutResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClickToPayHubUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    return new OptOutResultViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider);
  }

  public static OptOutResultViewModel newInstance(SavedStateHandle savedStateHandle,
      ClickToPayHubUseCase hubUseCase, ClickToPayAnalytics analytics) {
    return new OptOutResultViewModel(savedStateHandle, hubUseCase, analytics);
  }
}
