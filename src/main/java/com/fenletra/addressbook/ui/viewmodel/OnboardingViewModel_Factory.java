package com.fenletra.addressbook.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.addressbook.business.model.AddressBookModel;

/**
 * Factory for the onboarding view model with a single model dependency.
 */
public final class OnboardingViewModel_Factory implements d_2<OnboardingViewModel> {
  private final h_2<AddressBookModel> addressBookModelProvider;

  public OnboardingViewModel_Factory(h_2<AddressBookModel> addressBookModelProvider) {
    this.addressBookModelProvider = addressBookModelProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Reads the model provider on every call, so each get() builds a new view model.
    return newInstance(addressBookModelProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      h_2<AddressBookModel> addressBookModelProvider) {
    return new OnboardingViewModel_Factory(addressBookModelProvider);
  }

  public static OnboardingViewModel newInstance(AddressBookModel addressBookModel) {
    return new OnboardingViewModel(addressBookModel);
  }
}
