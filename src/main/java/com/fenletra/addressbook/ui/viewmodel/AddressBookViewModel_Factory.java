package com.fenletra.addressbook.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.addressbook.business.model.AddressBookModel;
import com.fenletra.addressbook.ui.analytics.AddressBookAnalytics;
import com.fenletra.addressbook.ui.flag.AddressBookOnboardingFlag;
import com.fenletra.storage.DataStorageV2;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

/**
 * Factory for the address book view model; create() wires providers, newInstance() takes resolved
 * values.
 */
public final class AddressBookViewModel_Factory implements d_2<AddressBookViewModel> {
  private final h_2<AddressBookModel> addressBookModelProvider;

  private final h_2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final h_2<AddressBookAnalytics> analyticsProvider;

  private final h_2<AddressBookOnboardingFlag> onboardingFlagProvider;

  private final h_2<DataStorageV2> dataStorageProvider;

  /**
   * The saved-state handle comes through a provider like the rest, so each view model receives
   * whatever handle the provider returns at that moment.
   */
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  public AddressBookViewModel_Factory(h_2<AddressBookModel> addressBookModelProvider,
      h_2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      h_2<AddressBookAnalytics> analyticsProvider,
      h_2<AddressBookOnboardingFlag> onboardingFlagProvider,
      h_2<DataStorageV2> dataStorageProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.addressBookModelProvider = addressBookModelProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingFlagProvider = onboardingFlagProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // Providers are read in constructor order on every call, so each get() may yield a new view
    // model with newly fetched dependencies.
    return newInstance(addressBookModelProvider.get(), contentPlaceholdersManagerProvider.get(), analyticsProvider.get(), onboardingFlagProvider.get(), dataStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static AddressBookViewModel_Factory create(
      h_2<AddressBookModel> addressBookModelProvider,
      h_2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      h_2<AddressBookAnalytics> analyticsProvider,
      h_2<AddressBookOnboardingFlag> onboardingFlagProvider,
      h_2<DataStorageV2> dataStorageProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new AddressBookViewModel_Factory(addressBookModelProvider, contentPlaceholdersManagerProvider, analyticsProvider, onboardingFlagProvider, dataStorageProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path when all six dependencies are already in hand.
   */
  public static AddressBookViewModel newInstance(AddressBookModel addressBookModel,
      ContentPlaceholdersManager contentPlaceholdersManager, AddressBookAnalytics analytics,
      AddressBookOnboardingFlag onboardingFlag, DataStorageV2 dataStorage,
      SavedStateHandle savedStateHandle) {
    return new AddressBookViewModel(addressBookModel, contentPlaceholdersManager, analytics, onboardingFlag, dataStorage, savedStateHandle);
  }
}
