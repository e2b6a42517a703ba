package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.MultiLineAddressValidationPresenter;

/**
 * Fills the multi-line screen's presenter field, which uses a separate presenter type from the
 * single-line address screens.
 */
public final class MultiLineAddressFragment_MembersInjector implements b_2<MultiLineAddressFragment> {
  private final h_2<MultiLineAddressValidationPresenter> multiLineAddressValidationPresenterProvider;

  public MultiLineAddressFragment_MembersInjector(
      h_2<MultiLineAddressValidationPresenter> multiLineAddressValidationPresenterProvider) {
    this.multiLineAddressValidationPresenterProvider = multiLineAddressValidationPresenterProvider;
  }

  public static b_2<MultiLineAddressFragment> create(
      h_2<MultiLineAddressValidationPresenter> multiLineAddressValidationPresenterProvider) {
    return new MultiLineAddressFragment_MembersInjector(multiLineAddressValidationPresenterProvider);
  }

  @Override
  public void injectMembers(MultiLineAddressFragment instance) {
    // A fresh get() is taken on every injection, so the binding's scope decides whether the
    // presenter is shared.
    injectMultiLineAddressValidationPresenter(instance, multiLineAddressValidationPresenterProvider.get());
  }

  public static void injectMultiLineAddressValidationPresenter(
      MultiLineAddressFragment instance,
      MultiLineAddressValidationPresenter multiLineAddressValidationPresenter) {
    // Direct field write, so the field must stay non-private and is unset until onAttach injects
    // it.
    instance.multiLineAddressValidationPresenter = multiLineAddressValidationPresenter;
  }
}
