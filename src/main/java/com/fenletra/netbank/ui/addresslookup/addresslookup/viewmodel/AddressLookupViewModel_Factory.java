/*
 * Supplies AddressLookupViewModel instances for Dagger from four providers: SavedStateHandle,
 * AddressLookupModel, AddressLookupContentModel and AddressLookupAnalytics. get resolves each
 * provider and passes the results to newInstance, which calls the view model constructor with them
 * in that order. create is a static shortcut that wraps the same four providers in a new factory.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel;
import com.fenletra.netbank.business.addresslookup.AddressLookupModel;
import com.fenletra.netbank.ui.addresslookup.addresslookup.analytics.AddressLookupAnalytics;

public final class AddressLookupViewModel_Factory implements Factory<AddressLookupViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddressLookupModel> addressLookupModelProvider;

  private final Provider<AddressLookupContentModel> contentModelProvider;

  private final Provider<AddressLookupAnalytics> analyticsProvider;

  public AddressLookupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressLookupModel> addressLookupModelProvider,
      Provider<AddressLookupContentModel> contentModelProvider,
      Provider<AddressLookupAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressLookupModelProvider = addressLookupModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressLookupViewModel get() {
    // Every provider is queried on each call, in constructor order, so each get builds a new view
    // model; whether the dependencies are shared between view models depends only on the providers
    // passed in.
    return newInstance(savedStateHandleProvider.get(), addressLookupModelProvider.get(), contentModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Does no checks on the providers, so a null one only fails later, when get calls it.
   */
  public static AddressLookupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressLookupModel> addressLookupModelProvider,
      Provider<AddressLookupContentModel> contentModelProvider,
      Provider<AddressLookupAnalytics> analyticsProvider) {
    return new AddressLookupViewModel_Factory(savedStateHandleProvider, addressLookupModelProvider, contentModelProvider, analyticsProvider);
  }

  public static AddressLookupViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressLookupModel addressLookupModel, AddressLookupContentModel contentModel,
      AddressLookupAnalytics analytics) {
    return new AddressLookupViewModel(savedStateHandle, addressLookupModel, contentModel, analytics);
  }
}
