package com.fenletra.billsense.ui.billstimeline.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.billsense.ui.billstimeline.presenter.BillsTimelinePresenter;

/**
 * Sets the presenter on an existing BillsTimelineActivity. The field is assigned directly from
 * this class, so it cannot be private.
 */
public final class BillsTimelineActivity_MembersInjector implements b_2<BillsTimelineActivity> {
  private final h_2<BillsTimelinePresenter> billsTimelinePresenterProvider;

  public BillsTimelineActivity_MembersInjector(
      h_2<BillsTimelinePresenter> billsTimelinePresenterProvider) {
    this.billsTimelinePresenterProvider = billsTimelinePresenterProvider;
  }

  public static b_2<BillsTimelineActivity> create(
      h_2<BillsTimelinePresenter> billsTimelinePresenterProvider) {
    return new BillsTimelineActivity_MembersInjector(billsTimelinePresenterProvider);
  }

  @Override
  public void injectMembers(BillsTimelineActivity instance) {
    // Fetches a presenter from the h_2 on every injectMembers call. Nothing in this class keeps
    // it.
    injectBillsTimelinePresenter(instance, billsTimelinePresenterProvider.get());
  }

  public static void injectBillsTimelinePresenter(BillsTimelineActivity instance,
      BillsTimelinePresenter billsTimelinePresenter) {
    instance.billsTimelinePresenter = billsTimelinePresenter;
  }
}
