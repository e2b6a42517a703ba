/*
 * Sets the fraudTransactionDetailPresenter field of a FraudTransactionDetailFragment.
 * injectMembers asks the provider for a presenter and hands it to the static
 * injectFraudTransactionDetailPresenter, which assigns the field directly.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class FraudTransactionDetailFragment_MembersInjector implements MembersInjector<FraudTransactionDetailFragment> {
  /**
   * Queried on every injectMembers call, so each injection gets whatever the provider returns at
   * that moment rather than a value fixed at construction.
   */
  private final Provider<FraudTransactionDetailPresenter> fraudTransactionDetailPresenterProvider;

  public FraudTransactionDetailFragment_MembersInjector(
      Provider<FraudTransactionDetailPresenter> fraudTransactionDetailPresenterProvider) {
    this.fraudTransactionDetailPresenterProvider = fraudTransactionDetailPresenterProvider;
  }

  public static MembersInjector<FraudTransactionDetailFragment> create(
      Provider<FraudTransactionDetailPresenter> fraudTransactionDetailPresenterProvider) {
    return new FraudTransactionDetailFragment_MembersInjector(fraudTransactionDetailPresenterProvider);
  }

  @Override
  public void injectMembers(FraudTransactionDetailFragment instance) {
    injectFraudTransactionDetailPresenter(instance, fraudTransactionDetailPresenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can set the field without building an injector.
   * The annotation records the exact field written, and that field must be visible from this
   * package for the assignment to compile.
   */
  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail.FraudTransactionDetailFragment.fraudTransactionDetailPresenter")
  public static void injectFraudTransactionDetailPresenter(
      FraudTransactionDetailFragment instance,
      FraudTransactionDetailPresenter fraudTransactionDetailPresenter) {
    instance.fraudTransactionDetailPresenter = fraudTransactionDetailPresenter;
  }
}
