/*
 * Constructs DigitalConsentCancelViewModel from a SavedStateHandle and a DigitalConsentAnalytics.
 * The constructor and create() only keep the providers, so no dependency is resolved until get().
 * get() then resolves the handle and then the analytics and passes them, in that order, to
 * newInstance, which calls the view model's constructor.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics;

public final class DigitalConsentCancelViewModel_Factory implements Factory<DigitalConsentCancelViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalConsentAnalytics> analyticsProvider;

  public DigitalConsentCancelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DigitalConsentCancelViewModel get() {
    // Resolving here rather than at factory construction lets the factory be built before any
    // SavedStateHandle exists; each view model gets the values the providers return at call time.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static DigitalConsentCancelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    return new DigitalConsentCancelViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  public static DigitalConsentCancelViewModel newInstance(SavedStateHandle savedStateHandle,
      DigitalConsentAnalytics analytics) {
    return new DigitalConsentCancelViewModel(savedStateHandle, analytics);
  }
}
