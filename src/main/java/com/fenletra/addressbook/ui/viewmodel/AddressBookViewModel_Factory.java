/*
 * Supplies AddressBookViewModel instances from six providers: the address book model, the content
 * placeholders manager, analytics, the onboarding flag, data storage and the SavedStateHandle.
 * create wraps the providers in a new factory, and that factory's get resolves all six and hands
 * them to newInstance, the only place that calls the constructor. newInstance also serves callers
 * that already hold the values. The argument order is the same across the constructor, create, get
 * and newInstance. All six parameter types differ, so a swapped argument fails to compile rather
 * than miswiring.
 */
package com.fenletra.addressbook.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.addressbook.business.model.AddressBookModel;
import com.fenletra.addressbook.ui.analytics.AddressBookAnalytics;
import com.fenletra.addressbook.ui.flag.AddressBookOnboardingFlag;
import com.fenletra.storage.DataStorageV2;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class AddressBookViewModel_Factory implements Factory<AddressBookViewModel> {
  private final Provider<AddressBookModel> addressBookModelProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<AddressBookAnalytics> analyticsProvider;

  private final Provider<AddressBookOnboardingFlag> onboardingFlagProvider;

  private final Provider<DataStorageV2> dataStorageProvider;

  /**
   * Resolved only when get runs, never at construction, like the other five providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddressBookViewModel_Factory(Provider<AddressBookModel> addressBookModelProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<AddressBookAnalytics> analyticsProvider,
      Provider<AddressBookOnboardingFlag> onboardingFlagProvider,
      Provider<DataStorageV2> dataStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.addressBookModelProvider = addressBookModelProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingFlagProvider = onboardingFlagProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // Java evaluates these arguments left to right, so each provider is asked once per call in
    // declaration order before the constructor runs. If any provider throws, no view model is
    // created.
    return newInstance(addressBookModelProvider.get(), contentPlaceholdersManagerProvider.get(), analyticsProvider.get(), onboardingFlagProvider.get(), dataStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static AddressBookViewModel_Factory create(
      Provider<AddressBookModel> addressBookModelProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<AddressBookAnalytics> analyticsProvider,
      Provider<AddressBookOnboardingFlag> onboardingFlagProvider,
      Provider<DataStorageV2> dataStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressBookViewModel_Factory(addressBookModelProvider, contentPlaceholdersManagerProvider, analyticsProvider, onboardingFlagProvider, dataStorageProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already in hand, with no provider lookup, and passes each
   * argument through unchanged.
   */
  public static AddressBookViewModel newInstance(AddressBookModel addressBookModel,
      ContentPlaceholdersManager contentPlaceholdersManager, AddressBookAnalytics analytics,
      AddressBookOnboardingFlag onboardingFlag, DataStorageV2 dataStorage,
      SavedStateHandle savedStateHandle) {
    return new AddressBookViewModel(addressBookModel, contentPlaceholdersManager, analytics, onboardingFlag, dataStorage, savedStateHandle);
  }
}
