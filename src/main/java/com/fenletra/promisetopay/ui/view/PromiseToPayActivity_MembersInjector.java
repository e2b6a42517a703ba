/*
 * Sets three fields of a PromiseToPayActivity after construction: a transfer navigator, a receipts
 * navigator and a presenter. Each provider is kept from construction and queried once per
 * injectMembers call, in the fixed order transfer, receipts, presenter. Each value goes to its own
 * static setter, and other code can use those setters to set one field with an object it already
 * has.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.TransferNav;
import com.fenletra.netbank.navigation.receipt.ReceiptsNav;
import com.fenletra.promisetopay.ui.presenter.PromiseToPayPresenter;

public final class PromiseToPayActivity_MembersInjector
    implements MembersInjector<PromiseToPayActivity> {
  private final Provider<TransferNav> transferNavProvider;

  private final Provider<ReceiptsNav> receiptNavProvider;

  private final Provider<PromiseToPayPresenter> promiseToPayActivityPresenterProvider;

  public PromiseToPayActivity_MembersInjector(
      Provider<TransferNav> transferNavProvider, Provider<ReceiptsNav> receiptNavProvider,
      Provider<PromiseToPayPresenter> promiseToPayActivityPresenterProvider) {
    this.transferNavProvider = transferNavProvider;
    this.receiptNavProvider = receiptNavProvider;
    this.promiseToPayActivityPresenterProvider = promiseToPayActivityPresenterProvider;
  }

  public static MembersInjector<PromiseToPayActivity> create(
      Provider<TransferNav> transferNavProvider, Provider<ReceiptsNav> receiptNavProvider,
      Provider<PromiseToPayPresenter> promiseToPayActivityPresenterProvider) {
    return new PromiseToPayActivity_MembersInjector(transferNavProvider, receiptNavProvider,
        promiseToPayActivityPresenterProvider);
  }

  @Override
  public void injectMembers(PromiseToPayActivity instance) {
    // Each provider is resolved just before its own assignment. If a later provider throws, the
    // earlier fields are already set on the instance.
    injectTransferNav(instance, transferNavProvider.get());
    injectReceiptNav(instance, receiptNavProvider.get());
    injectPromiseToPayActivityPresenter(instance, promiseToPayActivityPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.PromiseToPayActivity.transferNav")
  public static void injectTransferNav(PromiseToPayActivity instance, TransferNav transferNav) {
    instance.transferNav = transferNav;
  }

  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.PromiseToPayActivity.receiptNav")
  public static void injectReceiptNav(PromiseToPayActivity instance, ReceiptsNav receiptNav) {
    instance.receiptNav = receiptNav;
  }

  /**
   * The field is named promiseToPayActivityPresenter even though its type is
   * PromiseToPayPresenter, and both the signature string and the assignment use that field name.
   */
  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.PromiseToPayActivity.promiseToPayActivityPresenter")
  public static void injectPromiseToPayActivityPresenter(PromiseToPayActivity instance,
      PromiseToPayPresenter promiseToPayActivityPresenter) {
    instance.promiseToPayActivityPresenter = promiseToPayActivityPresenter;
  }
}
