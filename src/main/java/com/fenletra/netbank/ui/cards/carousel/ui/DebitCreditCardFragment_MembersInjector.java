/*
 * Sets the single presenter field of DebitCreditCardFragment. injectMembers reads the stored
 * presenter provider once per call and assigns the result through the static setter, which can
 * also be called alone.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cards.carousel.presenter.DebitCreditCardPresenter;

public final class DebitCreditCardFragment_MembersInjector implements MembersInjector<DebitCreditCardFragment> {
  private final Provider<DebitCreditCardPresenter> debitCreditCardPresenterProvider;

  public DebitCreditCardFragment_MembersInjector(
      Provider<DebitCreditCardPresenter> debitCreditCardPresenterProvider) {
    this.debitCreditCardPresenterProvider = debitCreditCardPresenterProvider;
  }

  public static MembersInjector<DebitCreditCardFragment> create(
      Provider<DebitCreditCardPresenter> debitCreditCardPresenterProvider) {
    return new DebitCreditCardFragment_MembersInjector(debitCreditCardPresenterProvider);
  }

  @Override
  public void injectMembers(DebitCreditCardFragment instance) {
    // Each call fetches a presenter from the provider; whether it is a new object depends on the
    // provider's scoping.
    injectDebitCreditCardPresenter(instance, debitCreditCardPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.DebitCreditCardFragment.debitCreditCardPresenter")
  public static void injectDebitCreditCardPresenter(DebitCreditCardFragment instance,
      DebitCreditCardPresenter debitCreditCardPresenter) {
    // A direct field write, so the field must be visible from this package.
    instance.debitCreditCardPresenter = debitCreditCardPresenter;
  }
}
