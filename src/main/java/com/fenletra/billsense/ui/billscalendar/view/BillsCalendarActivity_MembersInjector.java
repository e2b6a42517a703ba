/*
 * Sets the billsCalendarPresenter field of a BillsCalendarActivity. injectMembers asks the stored
 * provider for a presenter on each call and hands it to the static injectBillsCalendarPresenter,
 * which assigns the field directly, so that field must be visible from this package. The
 * annotation records the fully qualified field being written.
 */
package com.fenletra.billsense.ui.billscalendar.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billscalendar.presenter.BillsCalendarPresenter;

public final class BillsCalendarActivity_MembersInjector implements MembersInjector<BillsCalendarActivity> {
  private final Provider<BillsCalendarPresenter> billsCalendarPresenterProvider;

  public BillsCalendarActivity_MembersInjector(
      Provider<BillsCalendarPresenter> billsCalendarPresenterProvider) {
    this.billsCalendarPresenterProvider = billsCalendarPresenterProvider;
  }

  public static MembersInjector<BillsCalendarActivity> create(
      Provider<BillsCalendarPresenter> billsCalendarPresenterProvider) {
    return new BillsCalendarActivity_MembersInjector(billsCalendarPresenterProvider);
  }

  @Override
  public void injectMembers(BillsCalendarActivity instance) {
    injectBillsCalendarPresenter(instance, billsCalendarPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.billscalendar.view.BillsCalendarActivity.billsCalendarPresenter")
  public static void injectBillsCalendarPresenter(BillsCalendarActivity instance,
      BillsCalendarPresenter billsCalendarPresenter) {
    // Plain assignment with no null check, so each call replaces any value already in the field.
    instance.billsCalendarPresenter = billsCalendarPresenter;
  }
}
