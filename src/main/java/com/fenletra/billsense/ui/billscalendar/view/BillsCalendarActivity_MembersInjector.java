package com.fenletra.billsense.ui.billscalendar.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.billsense.ui.billscalendar.presenter.BillsCalendarPresenter;

/**
 * Sets the presenter on an existing BillsCalendarActivity. The field is assigned directly from
 * this class, so it cannot be private.
 */
public final class BillsCalendarActivity_MembersInjector implements b_2<BillsCalendarActivity> {
  private final h_2<BillsCalendarPresenter> billsCalendarPresenterProvider;

  public BillsCalendarActivity_MembersInjector(
      h_2<BillsCalendarPresenter> billsCalendarPresenterProvider) {
    this.billsCalendarPresenterProvider = billsCalendarPresenterProvider;
  }

  public static b_2<BillsCalendarActivity> create(
      h_2<BillsCalendarPresenter> billsCalendarPresenterProvider) {
    return new BillsCalendarActivity_MembersInjector(billsCalendarPresenterProvider);
  }

  @Override
  public void injectMembers(BillsCalendarActivity instance) {
    // Fetches a presenter from the h_2 on every injectMembers call. Nothing in this class keeps
    // it.
    injectBillsCalendarPresenter(instance, billsCalendarPresenterProvider.get());
  }

  public static void injectBillsCalendarPresenter(BillsCalendarActivity instance,
      BillsCalendarPresenter billsCalendarPresenter) {
    instance.billsCalendarPresenter = billsCalendarPresenter;
  }
}
