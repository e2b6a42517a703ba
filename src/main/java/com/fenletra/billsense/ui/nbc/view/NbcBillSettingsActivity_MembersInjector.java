package com.fenletra.billsense.ui.nbc.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.billsense.ui.nbc.presenter.BillNotificationSettingsPresenter;

/**
 * Assigns the activity's presenter field directly, so that field must stay non-private and visible
 * from this package.
 */
public final class NbcBillSettingsActivity_MembersInjector implements b_2<NbcBillSettingsActivity> {
  private final h_2<BillNotificationSettingsPresenter> billNotificationSettingsPresenterProvider;

  public NbcBillSettingsActivity_MembersInjector(h_2<BillNotificationSettingsPresenter> billNotificationSettingsPresenterProvider) {
    this.billNotificationSettingsPresenterProvider = billNotificationSettingsPresenterProvider;
  }

  public static b_2<NbcBillSettingsActivity> create(
      h_2<BillNotificationSettingsPresenter> billNotificationSettingsPresenterProvider) {
    return new NbcBillSettingsActivity_MembersInjector(billNotificationSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(NbcBillSettingsActivity instance) {
    // The provider is read on every call, so each injection receives whatever it returns at that
    // moment.
    injectBillNotificationSettingsPresenter(instance, billNotificationSettingsPresenterProvider.get());
  }

  public static void injectBillNotificationSettingsPresenter(
      NbcBillSettingsActivity instance,
      BillNotificationSettingsPresenter billNotificationSettingsPresenter) {
    instance.billNotificationSettingsPresenter = billNotificationSettingsPresenter;
  }
}
