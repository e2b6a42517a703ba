/*
 * Constructs DigiConsentAcceptViewModel from a SavedStateHandle and a DigitalConsentAnalytics.
 * create() and the constructor only store the two providers, so nothing is resolved until get().
 * get() then resolves the handle first and the analytics second and passes them, in that order, to
 * newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics;

public final class DigiConsentAcceptViewModel_Factory implements Factory<DigiConsentAcceptViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalConsentAnalytics> analyticsProvider;

  public DigiConsentAcceptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DigiConsentAcceptViewModel get() {
    // The providers are resolved here rather than when the factory is built, so the factory can
    // exist before any SavedStateHandle does, and each new view model receives whatever handle the
    // provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static DigiConsentAcceptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    return new DigiConsentAcceptViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  public static DigiConsentAcceptViewModel newInstance(SavedStateHandle savedStateHandle,
      DigitalConsentAnalytics analytics) {
    return new DigiConsentAcceptViewModel(savedStateHandle, analytics);
  }
}
