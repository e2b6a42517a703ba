/*
 * Fills the addressValidationPresenter field of an AddressFragment under Dagger's MembersInjector
 * contract. create wraps a Provider in a new injector. Each injectMembers call then asks that
 * provider for a presenter and passes it to the static setter, which can also assign a given
 * presenter directly.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.AddressValidationPresenter;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<AddressValidationPresenter> addressValidationPresenterProvider;

  public AddressFragment_MembersInjector(
      Provider<AddressValidationPresenter> addressValidationPresenterProvider) {
    this.addressValidationPresenterProvider = addressValidationPresenterProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<AddressValidationPresenter> addressValidationPresenterProvider) {
    return new AddressFragment_MembersInjector(addressValidationPresenterProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // A fresh get() runs on each call, so whether instances repeat depends on the provider's
    // Dagger scope.
    injectAddressValidationPresenter(instance, addressValidationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressFragment.addressValidationPresenter")
  public static void injectAddressValidationPresenter(AddressFragment instance,
      AddressValidationPresenter addressValidationPresenter) {
    // A direct field write from another class, so the field cannot be private in AddressFragment.
    instance.addressValidationPresenter = addressValidationPresenter;
  }
}
