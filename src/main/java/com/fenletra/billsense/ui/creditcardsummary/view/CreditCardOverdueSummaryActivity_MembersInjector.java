/*
 * Fills the presenter field of a CreditCardOverdueSummaryActivity. injectMembers takes one
 * presenter from the stored provider and hands it to the static setter, which writes it straight
 * into the activity's field.
 */
package com.fenletra.billsense.ui.creditcardsummary.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.creditcardsummary.presenter.CreditCardOverdueSummaryPresenter;

public final class CreditCardOverdueSummaryActivity_MembersInjector implements MembersInjector<CreditCardOverdueSummaryActivity> {
  private final Provider<CreditCardOverdueSummaryPresenter> creditCardOverdueSummaryPresenterProvider;

  public CreditCardOverdueSummaryActivity_MembersInjector(
      Provider<CreditCardOverdueSummaryPresenter> creditCardOverdueSummaryPresenterProvider) {
    this.creditCardOverdueSummaryPresenterProvider = creditCardOverdueSummaryPresenterProvider;
  }

  public static MembersInjector<CreditCardOverdueSummaryActivity> create(
      Provider<CreditCardOverdueSummaryPresenter> creditCardOverdueSummaryPresenterProvider) {
    return new CreditCardOverdueSummaryActivity_MembersInjector(creditCardOverdueSummaryPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardOverdueSummaryActivity instance) {
    // Each injection does a fresh provider lookup, so injecting the same activity twice assigns
    // the field again with whatever the provider returns at that time.
    injectCreditCardOverdueSummaryPresenter(instance, creditCardOverdueSummaryPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter targets. The setter writes that
   * field directly, so the field must be visible from this package, and the value is stored as
   * given, with no null check.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.creditcardsummary.view.CreditCardOverdueSummaryActivity.creditCardOverdueSummaryPresenter")
  public static void injectCreditCardOverdueSummaryPresenter(
      CreditCardOverdueSummaryActivity instance,
      CreditCardOverdueSummaryPresenter creditCardOverdueSummaryPresenter) {
    instance.creditCardOverdueSummaryPresenter = creditCardOverdueSummaryPresenter;
  }
}
