package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.AddressValidationPresenter;

/**
 * Fills the addressValidationPresenter field of a ConfirmAddressFragment, the same presenter type
 * used by the address entry screen.
 */
public final class ConfirmAddressFragment_MembersInjector implements b_2<ConfirmAddressFragment> {
  private final h_2<AddressValidationPresenter> addressValidationPresenterProvider;

  public ConfirmAddressFragment_MembersInjector(
      h_2<AddressValidationPresenter> addressValidationPresenterProvider) {
    this.addressValidationPresenterProvider = addressValidationPresenterProvider;
  }

  public static b_2<ConfirmAddressFragment> create(
      h_2<AddressValidationPresenter> addressValidationPresenterProvider) {
    return new ConfirmAddressFragment_MembersInjector(addressValidationPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmAddressFragment instance) {
    // A fresh get() is taken on every injection, so the binding's scope decides whether the
    // address screens share one presenter.
    injectAddressValidationPresenter(instance, addressValidationPresenterProvider.get());
  }

  public static void injectAddressValidationPresenter(ConfirmAddressFragment instance,
      AddressValidationPresenter addressValidationPresenter) {
    // Direct field write, so the field must stay non-private and is unset until onAttach injects
    // it.
    instance.addressValidationPresenter = addressValidationPresenter;
  }
}
