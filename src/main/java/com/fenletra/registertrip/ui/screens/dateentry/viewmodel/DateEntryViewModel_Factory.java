/*
 * Builds DateEntryViewModel for Dagger from four providers: the trip model, the error-content
 * provider, the SavedStateHandle and analytics. create wraps the providers in a new factory. get
 * asks each provider for a value and passes them, in constructor order, to newInstance, which
 * calls the constructor.
 */
package com.fenletra.registertrip.ui.screens.dateentry.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.registertrip.business.DateEntryErrorsLocalContentProvider;
import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;

public final class DateEntryViewModel_Factory implements Factory<DateEntryViewModel> {
  private final Provider<RegisterTripModel> registerTripModelProvider;

  private final Provider<DateEntryErrorsLocalContentProvider> errorContentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TravelAnalytics> analyticsProvider;

  public DateEntryViewModel_Factory(Provider<RegisterTripModel> registerTripModelProvider,
      Provider<DateEntryErrorsLocalContentProvider> errorContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelAnalytics> analyticsProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.errorContentProvider = errorContentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DateEntryViewModel get() {
    // The providers are queried on every call in the order model, error content, saved state,
    // analytics. A new view model is built each time, and its SavedStateHandle is whatever the
    // provider gives at that moment.
    return newInstance(registerTripModelProvider.get(), errorContentProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static DateEntryViewModel_Factory create(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<DateEntryErrorsLocalContentProvider> errorContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelAnalytics> analyticsProvider) {
    return new DateEntryViewModel_Factory(registerTripModelProvider, errorContentProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without providers.
   */
  public static DateEntryViewModel newInstance(RegisterTripModel registerTripModel,
      DateEntryErrorsLocalContentProvider errorContentProvider,
      SavedStateHandle savedStateHandle, TravelAnalytics analytics) {
    return new DateEntryViewModel(registerTripModel, errorContentProvider, savedStateHandle, analytics);
  }
}
