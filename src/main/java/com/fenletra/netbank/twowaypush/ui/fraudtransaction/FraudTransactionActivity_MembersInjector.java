/*
 * Fills the fraudTransactionPresenter field of a FraudTransactionActivity from a presenter
 * provider. injectMembers takes one presenter per call and passes it to the static setter, which
 * assigns the field directly.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FraudTransactionActivity_MembersInjector implements MembersInjector<FraudTransactionActivity> {
  private final Provider<FraudTransactionPresenter> fraudTransactionPresenterProvider;

  public FraudTransactionActivity_MembersInjector(
      Provider<FraudTransactionPresenter> fraudTransactionPresenterProvider) {
    this.fraudTransactionPresenterProvider = fraudTransactionPresenterProvider;
  }

  public static MembersInjector<FraudTransactionActivity> create(
      Provider<FraudTransactionPresenter> fraudTransactionPresenterProvider) {
    return new FraudTransactionActivity_MembersInjector(fraudTransactionPresenterProvider);
  }

  @Override
  public void injectMembers(FraudTransactionActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends
    // only on that provider.
    injectFraudTransactionPresenter(instance, fraudTransactionPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudTransactionActivity.fraudTransactionPresenter")
  public static void injectFraudTransactionPresenter(FraudTransactionActivity instance,
      FraudTransactionPresenter fraudTransactionPresenter) {
    // Replaces whatever the field held before.
    instance.fraudTransactionPresenter = fraudTransactionPresenter;
  }
}
