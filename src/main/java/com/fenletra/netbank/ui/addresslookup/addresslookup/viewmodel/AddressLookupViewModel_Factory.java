package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel;
import com.fenletra.netbank.business.addresslookup.AddressLookupModel;
import com.fenletra.netbank.ui.addresslookup.addresslookup.analytics.AddressLookupAnalytics;

/**
 * Builds the lookup view model, resolving all four dependencies fresh from their providers on
 * every get call.
 */
public final class AddressLookupViewModel_Factory implements d_2<AddressLookupViewModel> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<AddressLookupModel> addressLookupModelProvider;

  private final h_2<AddressLookupContentModel> contentModelProvider;

  private final h_2<AddressLookupAnalytics> analyticsProvider;

  public AddressLookupViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<AddressLookupModel> addressLookupModelProvider,
      h_2<AddressLookupContentModel> contentModelProvider,
      h_2<AddressLookupAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressLookupModelProvider = addressLookupModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are read in constructor parameter order; keeping this order matches the newInstance
   * signature.
   */
  @Override
  public AddressLookupViewModel get() {
    return newInstance(savedStateHandleProvider.get(), addressLookupModelProvider.get(), contentModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point used by generated component code; it only stores providers and resolves
   * nothing yet.
   */
  public static AddressLookupViewModel_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<AddressLookupModel> addressLookupModelProvider,
      h_2<AddressLookupContentModel> contentModelProvider,
      h_2<AddressLookupAnalytics> analyticsProvider) {
    return new AddressLookupViewModel_Factory(savedStateHandleProvider, addressLookupModelProvider, contentModelProvider, analyticsProvider);
  }

  /**
   * Direct construction without providers, in the same argument order as the view model
   * constructor.
   */
  public static AddressLookupViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressLookupModel addressLookupModel, AddressLookupContentModel contentModel,
      AddressLookupAnalytics analytics) {
    return new AddressLookupViewModel(savedStateHandle, addressLookupModel, contentModel, analytics);
  }
}
