package com.fenletra.consent.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.consent.business.ConsentModel;
import com.fenletra.consent.ui.analytics.ConsentAnalytics;

/**
 * Builds ConsentDetailViewModel from the consent model, saved state and analytics providers.
 */
public final class ConsentDetailViewModel_Factory implements d_2<ConsentDetailViewModel> {
  private final h_2<ConsentModel> userConsentModelProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<ConsentAnalytics> consentAnalyticsProvider;

  public ConsentDetailViewModel_Factory(h_2<ConsentModel> userConsentModelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<ConsentAnalytics> consentAnalyticsProvider) {
    this.userConsentModelProvider = userConsentModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.consentAnalyticsProvider = consentAnalyticsProvider;
  }

  @Override
  public ConsentDetailViewModel get() {
    // All three providers are resolved per call in parameter order; a SavedStateHandle provider
    // normally yields a handle scoped to one ViewModel, so the result should not be cached across
    // screens.
    return newInstance(userConsentModelProvider.get(), savedStateHandleProvider.get(), consentAnalyticsProvider.get());
  }

  public static ConsentDetailViewModel_Factory create(
      h_2<ConsentModel> userConsentModelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<ConsentAnalytics> consentAnalyticsProvider) {
    return new ConsentDetailViewModel_Factory(userConsentModelProvider, savedStateHandleProvider, consentAnalyticsProvider);
  }

  /**
   * Argument order must match the ViewModel constructor; the three types differ, so a mismatch
   * fails to compile rather than misbinding.
   */
  public static ConsentDetailViewModel newInstance(ConsentModel userConsentModel,
      SavedStateHandle savedStateHandle, ConsentAnalytics consentAnalytics) {
    return new ConsentDetailViewModel(userConsentModel, savedStateHandle, consentAnalytics);
  }
}
