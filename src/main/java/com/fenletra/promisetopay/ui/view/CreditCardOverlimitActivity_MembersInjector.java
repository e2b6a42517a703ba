package com.fenletra.promisetopay.ui.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.TransferNav;

/**
 * Sets two fields on a CreditCardOverlimitActivity. Both are written directly, so neither may
 * become private.
 */
public final class CreditCardOverlimitActivity_MembersInjector implements b_2<CreditCardOverlimitActivity> {
  private final h_2<CreditCardOverlimitPresenter> creditCardOverlimitPresenterProvider;

  private final h_2<TransferNav> transferNavProvider;

  public CreditCardOverlimitActivity_MembersInjector(
      h_2<CreditCardOverlimitPresenter> creditCardOverlimitPresenterProvider,
      h_2<TransferNav> transferNavProvider) {
    this.creditCardOverlimitPresenterProvider = creditCardOverlimitPresenterProvider;
    this.transferNavProvider = transferNavProvider;
  }

  public static b_2<CreditCardOverlimitActivity> create(
      h_2<CreditCardOverlimitPresenter> creditCardOverlimitPresenterProvider,
      h_2<TransferNav> transferNavProvider) {
    return new CreditCardOverlimitActivity_MembersInjector(creditCardOverlimitPresenterProvider, transferNavProvider);
  }

  @Override
  public void injectMembers(CreditCardOverlimitActivity instance) {
    // The presenter is set before the transfer navigation. Each provider is read once for each
    // injectMembers call.
    injectCreditCardOverlimitPresenter(instance, creditCardOverlimitPresenterProvider.get());
    injectTransferNav(instance, transferNavProvider.get());
  }

  /**
   * Plain field write. A null argument leaves the field null.
   */
  public static void injectCreditCardOverlimitPresenter(CreditCardOverlimitActivity instance,
      CreditCardOverlimitPresenter creditCardOverlimitPresenter) {
    instance.creditCardOverlimitPresenter = creditCardOverlimitPresenter;
  }

  /**
   * Overwrites any earlier value. There is no null check, the same as the presenter setter.
   */
  public static void injectTransferNav(CreditCardOverlimitActivity instance,
      TransferNav transferNav) {
    instance.transferNav = transferNav;
  }
}
