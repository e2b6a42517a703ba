/*
 * Fills the addressValidationPresenter field of a ConfirmAddressFragment under Dagger's
 * MembersInjector contract. create wraps a Provider in a new injector. Each injectMembers call
 * asks that provider for a presenter and hands it to the static setter, which can also be used
 * alone to assign a given presenter.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.AddressValidationPresenter;

public final class ConfirmAddressFragment_MembersInjector implements MembersInjector<ConfirmAddressFragment> {
  private final Provider<AddressValidationPresenter> addressValidationPresenterProvider;

  public ConfirmAddressFragment_MembersInjector(
      Provider<AddressValidationPresenter> addressValidationPresenterProvider) {
    this.addressValidationPresenterProvider = addressValidationPresenterProvider;
  }

  public static MembersInjector<ConfirmAddressFragment> create(
      Provider<AddressValidationPresenter> addressValidationPresenterProvider) {
    return new ConfirmAddressFragment_MembersInjector(addressValidationPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmAddressFragment instance) {
    // A new get() runs on every injection, so whether it shares a presenter with AddressFragment
    // depends on the Dagger scope.
    injectAddressValidationPresenter(instance, addressValidationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.address.ConfirmAddressFragment.addressValidationPresenter")
  public static void injectAddressValidationPresenter(ConfirmAddressFragment instance,
      AddressValidationPresenter addressValidationPresenter) {
    // A direct field write from another class, so the field must be at least package-visible in
    // ConfirmAddressFragment.
    instance.addressValidationPresenter = addressValidationPresenter;
  }
}
