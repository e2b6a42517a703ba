/*
 * Constructs DigiConsentDetailsViewModel from four dependencies: a SavedStateHandle, a
 * DigitalConsentAnalytics, a PrivacyNoticeModel and a PrivacyNoticeMapper. create() and the
 * constructor only store the four providers. get() resolves all four in that order and hands them
 * to newInstance, which calls the constructor directly.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel;
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics;
import com.fenletra.netbank.ui.digiconsent.mapper.PrivacyNoticeMapper;

public final class DigiConsentDetailsViewModel_Factory implements Factory<DigiConsentDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalConsentAnalytics> analyticsProvider;

  private final Provider<PrivacyNoticeModel> digiConsentModelProvider;

  private final Provider<PrivacyNoticeMapper> digiConsentMapperProvider;

  public DigiConsentDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider,
      Provider<PrivacyNoticeModel> digiConsentModelProvider,
      Provider<PrivacyNoticeMapper> digiConsentMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.digiConsentModelProvider = digiConsentModelProvider;
    this.digiConsentMapperProvider = digiConsentMapperProvider;
  }

  @Override
  public DigiConsentDetailsViewModel get() {
    // All four providers are resolved on each call, so every new view model receives whatever
    // model and mapper their bindings return at that moment. If any provider throws, construction
    // stops before the view-model constructor runs.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), digiConsentModelProvider.get(), digiConsentMapperProvider.get());
  }

  public static DigiConsentDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalConsentAnalytics> analyticsProvider,
      Provider<PrivacyNoticeModel> digiConsentModelProvider,
      Provider<PrivacyNoticeMapper> digiConsentMapperProvider) {
    return new DigiConsentDetailsViewModel_Factory(savedStateHandleProvider, analyticsProvider, digiConsentModelProvider, digiConsentMapperProvider);
  }

  /**
   * Static entry point that builds the view model from values the caller supplies, without going
   * through providers. The argument order must stay handle, analytics, model, mapper, matching the
   * constructor call below.
   */
  public static DigiConsentDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      DigitalConsentAnalytics analytics, PrivacyNoticeModel digiConsentModel,
      PrivacyNoticeMapper digiConsentMapper) {
    return new DigiConsentDetailsViewModel(savedStateHandle, analytics, digiConsentModel, digiConsentMapper);
  }
}
