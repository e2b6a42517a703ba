/*
 * Constructs DigiConsentDeclineViewModel from a SavedStateHandle and a DigitalConsentAnalytics.
 * The constructor and create() only keep the two providers. Each get() resolves them, handle first
 * and then analytics, and passes both to newInstance, which calls the view model's constructor.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics;

public final class DigiConsentDeclineViewModel_Factory implements Factory<DigiConsentDeclineViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalConsentAnalytics> analyticsProvider;

  public DigiConsentDeclineViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DigiConsentDeclineViewModel get() {
    // Resolving at call time lets one factory build many view models, each receiving whatever
    // handle and analytics the providers return at that moment; if a provider throws, construction
    // stops before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static DigiConsentDeclineViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    return new DigiConsentDeclineViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  public static DigiConsentDeclineViewModel newInstance(SavedStateHandle savedStateHandle,
      DigitalConsentAnalytics analytics) {
    return new DigiConsentDeclineViewModel(savedStateHandle, analytics);
  }
}
