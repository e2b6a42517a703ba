package com.fenletra.netbank.ui.addresslookup.manualentry;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel;
import com.fenletra.netbank.business.addresslookup.AddressLookupModel;
import com.fenletra.netbank.ui.addresslookup.manualentry.analytics.ManualEntryAnalytics;

/**
 * Builds the manual entry view model, resolving all four dependencies fresh from their providers
 * on every get call.
 */
public final class AddressManualEntryViewModel_Factory implements d_2<AddressManualEntryViewModel> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<AddressLookupModel> addressLookupModelProvider;

  private final h_2<AddressLookupContentModel> contentModelProvider;

  private final h_2<ManualEntryAnalytics> analyticsProvider;

  public AddressManualEntryViewModel_Factory(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<AddressLookupModel> addressLookupModelProvider,
      h_2<AddressLookupContentModel> contentModelProvider,
      h_2<ManualEntryAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressLookupModelProvider = addressLookupModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The analytics provider here is ManualEntryAnalytics, not the lookup analytics, even though the
   * other three providers match the lookup factory.
   */
  @Override
  public AddressManualEntryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), addressLookupModelProvider.get(), contentModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point used by generated component code; it only stores providers and resolves
   * nothing yet.
   */
  public static AddressManualEntryViewModel_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<AddressLookupModel> addressLookupModelProvider,
      h_2<AddressLookupContentModel> contentModelProvider,
      h_2<ManualEntryAnalytics> analyticsProvider) {
    return new AddressManualEntryViewModel_Factory(savedStateHandleProvider, addressLookupModelProvider, contentModelProvider, analyticsProvider);
  }

  /**
   * Direct construction without providers, in the same argument order as the view model
   * constructor.
   */
  public static AddressManualEntryViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressLookupModel addressLookupModel, AddressLookupContentModel contentModel,
      ManualEntryAnalytics analytics) {
    return new AddressManualEntryViewModel(savedStateHandle, addressLookupModel, contentModel, analytics);
  }
}
