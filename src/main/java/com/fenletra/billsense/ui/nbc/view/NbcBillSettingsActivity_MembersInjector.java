/*
 * Injects the billNotificationSettingsPresenter field of a NbcBillSettingsActivity. injectMembers
 * asks the stored provider for a presenter on each call and passes it to a static setter. That
 * setter can also be called directly with a ready presenter, bypassing the provider. create is a
 * static factory that does the same as the constructor.
 */
package com.fenletra.billsense.ui.nbc.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.nbc.presenter.BillNotificationSettingsPresenter;

public final class NbcBillSettingsActivity_MembersInjector implements MembersInjector<NbcBillSettingsActivity> {
  private final Provider<BillNotificationSettingsPresenter> billNotificationSettingsPresenterProvider;

  public NbcBillSettingsActivity_MembersInjector(Provider<BillNotificationSettingsPresenter> billNotificationSettingsPresenterProvider) {
    this.billNotificationSettingsPresenterProvider = billNotificationSettingsPresenterProvider;
  }

  public static MembersInjector<NbcBillSettingsActivity> create(
      Provider<BillNotificationSettingsPresenter> billNotificationSettingsPresenterProvider) {
    return new NbcBillSettingsActivity_MembersInjector(billNotificationSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(NbcBillSettingsActivity instance) {
    // get() runs on every injectMembers call; whether it returns a shared or a new presenter
    // depends on the provider's binding.
    injectBillNotificationSettingsPresenter(instance, billNotificationSettingsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.nbc.view.NbcBillSettingsActivity.billNotificationSettingsPresenter")
  public static void injectBillNotificationSettingsPresenter(
      NbcBillSettingsActivity instance,
      BillNotificationSettingsPresenter billNotificationSettingsPresenter) {
    // A plain field write, so the field cannot be private and must be reachable from this package.
    instance.billNotificationSettingsPresenter = billNotificationSettingsPresenter;
  }
}
