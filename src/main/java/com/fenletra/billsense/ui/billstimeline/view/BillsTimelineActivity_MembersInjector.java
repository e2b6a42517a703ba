/*
 * Sets the billsTimelinePresenter field of a BillsTimelineActivity. injectMembers asks the stored
 * provider for a presenter on each call and hands it to the static injectBillsTimelinePresenter,
 * which assigns the field directly, so that field must be visible from this package. The
 * annotation records the fully qualified field being written.
 */
package com.fenletra.billsense.ui.billstimeline.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billstimeline.presenter.BillsTimelinePresenter;

public final class BillsTimelineActivity_MembersInjector implements MembersInjector<BillsTimelineActivity> {
  private final Provider<BillsTimelinePresenter> billsTimelinePresenterProvider;

  public BillsTimelineActivity_MembersInjector(
      Provider<BillsTimelinePresenter> billsTimelinePresenterProvider) {
    this.billsTimelinePresenterProvider = billsTimelinePresenterProvider;
  }

  public static MembersInjector<BillsTimelineActivity> create(
      Provider<BillsTimelinePresenter> billsTimelinePresenterProvider) {
    return new BillsTimelineActivity_MembersInjector(billsTimelinePresenterProvider);
  }

  @Override
  public void injectMembers(BillsTimelineActivity instance) {
    injectBillsTimelinePresenter(instance, billsTimelinePresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.billstimeline.view.BillsTimelineActivity.billsTimelinePresenter")
  public static void injectBillsTimelinePresenter(BillsTimelineActivity instance,
      BillsTimelinePresenter billsTimelinePresenter) {
    // Plain assignment with no null check, so each call replaces any value already in the field.
    instance.billsTimelinePresenter = billsTimelinePresenter;
  }
}
