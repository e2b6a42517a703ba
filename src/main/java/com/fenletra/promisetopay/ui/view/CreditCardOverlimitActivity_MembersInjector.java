/*
 * Sets two fields of a CreditCardOverlimitActivity, its presenter and a TransferNav, from Dagger
 * providers. injectMembers fetches one value from each provider and passes it to the matching
 * static setter. Each setter can also be called on its own to set a single field.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.TransferNav;

public final class CreditCardOverlimitActivity_MembersInjector implements MembersInjector<CreditCardOverlimitActivity> {
  private final Provider<CreditCardOverlimitPresenter> creditCardOverlimitPresenterProvider;

  private final Provider<TransferNav> transferNavProvider;

  public CreditCardOverlimitActivity_MembersInjector(
      Provider<CreditCardOverlimitPresenter> creditCardOverlimitPresenterProvider,
      Provider<TransferNav> transferNavProvider) {
    this.creditCardOverlimitPresenterProvider = creditCardOverlimitPresenterProvider;
    this.transferNavProvider = transferNavProvider;
  }

  public static MembersInjector<CreditCardOverlimitActivity> create(
      Provider<CreditCardOverlimitPresenter> creditCardOverlimitPresenterProvider,
      Provider<TransferNav> transferNavProvider) {
    return new CreditCardOverlimitActivity_MembersInjector(creditCardOverlimitPresenterProvider, transferNavProvider);
  }

  @Override
  public void injectMembers(CreditCardOverlimitActivity instance) {
    // The presenter is set before TransferNav, and each provider is called once per injection; if
    // the presenter provider throws, transferNav is left unset.
    injectCreditCardOverlimitPresenter(instance, creditCardOverlimitPresenterProvider.get());
    injectTransferNav(instance, transferNavProvider.get());
  }

  public static void injectCreditCardOverlimitPresenter(CreditCardOverlimitActivity instance,
      CreditCardOverlimitPresenter creditCardOverlimitPresenter) {
    // Direct field write with no null check, which is why the field cannot be private.
    instance.creditCardOverlimitPresenter = creditCardOverlimitPresenter;
  }

  public static void injectTransferNav(CreditCardOverlimitActivity instance,
      TransferNav transferNav) {
    // Same direct write for the navigation field; a later injectMembers call overwrites it with a
    // fresh provider value.
    instance.transferNav = transferNav;
  }
}
