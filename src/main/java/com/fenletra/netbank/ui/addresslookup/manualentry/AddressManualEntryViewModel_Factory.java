/*
 * Supplies AddressManualEntryViewModel instances for Dagger from four providers: SavedStateHandle,
 * AddressLookupModel, AddressLookupContentModel and ManualEntryAnalytics. get resolves each
 * provider and forwards the results to newInstance, which calls the view model constructor in that
 * order. create is a static shortcut that wraps the four providers in a new factory.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel;
import com.fenletra.netbank.business.addresslookup.AddressLookupModel;
import com.fenletra.netbank.ui.addresslookup.manualentry.analytics.ManualEntryAnalytics;

public final class AddressManualEntryViewModel_Factory implements Factory<AddressManualEntryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddressLookupModel> addressLookupModelProvider;

  private final Provider<AddressLookupContentModel> contentModelProvider;

  private final Provider<ManualEntryAnalytics> analyticsProvider;

  public AddressManualEntryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressLookupModel> addressLookupModelProvider,
      Provider<AddressLookupContentModel> contentModelProvider,
      Provider<ManualEntryAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressLookupModelProvider = addressLookupModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressManualEntryViewModel get() {
    // The providers are queried on every call, in constructor order, so each get builds a fresh
    // view model; whether its dependencies are shared with other view models depends solely on the
    // providers supplied.
    return newInstance(savedStateHandleProvider.get(), addressLookupModelProvider.get(), contentModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Performs no checks on the providers, so a null one fails only later, when get calls it.
   */
  public static AddressManualEntryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressLookupModel> addressLookupModelProvider,
      Provider<AddressLookupContentModel> contentModelProvider,
      Provider<ManualEntryAnalytics> analyticsProvider) {
    return new AddressManualEntryViewModel_Factory(savedStateHandleProvider, addressLookupModelProvider, contentModelProvider, analyticsProvider);
  }

  public static AddressManualEntryViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressLookupModel addressLookupModel, AddressLookupContentModel contentModel,
      ManualEntryAnalytics analytics) {
    return new AddressManualEntryViewModel(savedStateHandle, addressLookupModel, contentModel, analytics);
  }
}
