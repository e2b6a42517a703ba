/*
 * Fills the activity's presenter field from a presenter provider. injectMembers resolves the
 * provider once per call and hands the result to the static setter. Callers can also use the
 * setter directly with a presenter they already have.
 */
package com.fenletra.netbank.feature.recurringpayments.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.recurringpayments.presenter.RecurringPaymentsPresenter;

public final class RecurringPaymentsActivity_MembersInjector implements MembersInjector<RecurringPaymentsActivity> {
  private final Provider<RecurringPaymentsPresenter> recurringPaymentsPresenterProvider;

  public RecurringPaymentsActivity_MembersInjector(
      Provider<RecurringPaymentsPresenter> recurringPaymentsPresenterProvider) {
    this.recurringPaymentsPresenterProvider = recurringPaymentsPresenterProvider;
  }

  public static MembersInjector<RecurringPaymentsActivity> create(
      Provider<RecurringPaymentsPresenter> recurringPaymentsPresenterProvider) {
    return new RecurringPaymentsActivity_MembersInjector(recurringPaymentsPresenterProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentsActivity instance) {
    injectRecurringPaymentsPresenter(instance, recurringPaymentsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.recurringpayments.view.RecurringPaymentsActivity.recurringPaymentsPresenter")
  public static void injectRecurringPaymentsPresenter(RecurringPaymentsActivity instance,
      RecurringPaymentsPresenter recurringPaymentsPresenter) {
    // Writes the field directly, so the field must not be private to the activity.
    instance.recurringPaymentsPresenter = recurringPaymentsPresenter;
  }
}
