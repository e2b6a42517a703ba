/*
 * Supplies OnboardingViewModel instances from a single AddressBookModel provider. get resolves
 * that provider on every call and passes the result to newInstance, which alone calls the
 * constructor. create wraps the given provider in a new factory each time it is called, and
 * newInstance also accepts a model already in hand.
 */
package com.fenletra.addressbook.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.addressbook.business.model.AddressBookModel;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AddressBookModel> addressBookModelProvider;

  public OnboardingViewModel_Factory(Provider<AddressBookModel> addressBookModelProvider) {
    this.addressBookModelProvider = addressBookModelProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(addressBookModelProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<AddressBookModel> addressBookModelProvider) {
    return new OnboardingViewModel_Factory(addressBookModelProvider);
  }

  public static OnboardingViewModel newInstance(AddressBookModel addressBookModel) {
    return new OnboardingViewModel(addressBookModel);
  }
}
