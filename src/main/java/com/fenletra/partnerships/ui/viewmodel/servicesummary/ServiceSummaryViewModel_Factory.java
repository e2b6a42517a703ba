/*
 * Builds ServiceSummaryViewModel instances for Dagger from three providers stored at construction.
 * Each get() pulls an ExternalPartyModel, a SavedStateHandle and an ExternalPartyAnalytics, then
 * passes them in that order to newInstance, which calls the view model's constructor. create wraps
 * the constructor, and newInstance serves callers that already hold the dependencies.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

public final class ServiceSummaryViewModel_Factory implements Factory<ServiceSummaryViewModel> {
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  /**
   * Supplies the saved state handed to the view model, a dependency the link-new-service view
   * model's factory does not take.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  public ServiceSummaryViewModel_Factory(Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
  }

  @Override
  public ServiceSummaryViewModel get() {
    // Each call builds a new view model, with arguments in the constructor's order: model, saved
    // state, analytics.
    return newInstance(externalPartyModelProvider.get(), savedStateHandleProvider.get(), externalPartyAnalyticsProvider.get());
  }

  public static ServiceSummaryViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    return new ServiceSummaryViewModel_Factory(externalPartyModelProvider, savedStateHandleProvider, externalPartyAnalyticsProvider);
  }

  public static ServiceSummaryViewModel newInstance(ExternalPartyModel externalPartyModel,
      SavedStateHandle savedStateHandle, ExternalPartyAnalytics externalPartyAnalytics) {
    return new ServiceSummaryViewModel(externalPartyModel, savedStateHandle, externalPartyAnalytics);
  }
}
