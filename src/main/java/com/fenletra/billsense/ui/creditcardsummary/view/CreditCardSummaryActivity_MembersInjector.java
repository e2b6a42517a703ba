/*
 * Fills the presenter field of a CreditCardSummaryActivity. injectMembers pulls one presenter from
 * the stored provider and passes it to the static setter, which assigns it to the activity's
 * field.
 */
package com.fenletra.billsense.ui.creditcardsummary.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.creditcardsummary.presenter.CreditCardSummaryPresenter;

public final class CreditCardSummaryActivity_MembersInjector implements MembersInjector<CreditCardSummaryActivity> {
  private final Provider<CreditCardSummaryPresenter> creditCardSummaryPresenterProvider;

  public CreditCardSummaryActivity_MembersInjector(
      Provider<CreditCardSummaryPresenter> creditCardSummaryPresenterProvider) {
    this.creditCardSummaryPresenterProvider = creditCardSummaryPresenterProvider;
  }

  public static MembersInjector<CreditCardSummaryActivity> create(
      Provider<CreditCardSummaryPresenter> creditCardSummaryPresenterProvider) {
    return new CreditCardSummaryActivity_MembersInjector(creditCardSummaryPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardSummaryActivity instance) {
    // Every call fetches from the provider again, so a second injection overwrites the field with
    // the provider's current result.
    injectCreditCardSummaryPresenter(instance, creditCardSummaryPresenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a method, so the field must stay accessible
   * within this package. A null presenter is stored as given.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.creditcardsummary.view.CreditCardSummaryActivity.creditCardSummaryPresenter")
  public static void injectCreditCardSummaryPresenter(CreditCardSummaryActivity instance,
      CreditCardSummaryPresenter creditCardSummaryPresenter) {
    instance.creditCardSummaryPresenter = creditCardSummaryPresenter;
  }
}
