package com.fenletra.billsense.ui.nbc.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.billsense.ui.nbc.presenter.NbcBillSettingsPresenter;

/**
 * Assigns the fragment's presenter field directly, so that field must stay non-private and visible
 * from this package.
 */
public final class NbcBillSettingsFragment_MembersInjector implements b_2<NbcBillSettingsFragment> {
  private final h_2<NbcBillSettingsPresenter> nbcBillSettingsPresenterProvider;

  public NbcBillSettingsFragment_MembersInjector(
      h_2<NbcBillSettingsPresenter> nbcBillSettingsPresenterProvider) {
    this.nbcBillSettingsPresenterProvider = nbcBillSettingsPresenterProvider;
  }

  public static b_2<NbcBillSettingsFragment> create(
      h_2<NbcBillSettingsPresenter> nbcBillSettingsPresenterProvider) {
    return new NbcBillSettingsFragment_MembersInjector(nbcBillSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(NbcBillSettingsFragment instance) {
    // The provider is read on every call, not cached in this injector.
    injectNbcBillSettingsPresenter(instance, nbcBillSettingsPresenterProvider.get());
  }

  public static void injectNbcBillSettingsPresenter(NbcBillSettingsFragment instance,
      NbcBillSettingsPresenter nbcBillSettingsPresenter) {
    instance.nbcBillSettingsPresenter = nbcBillSettingsPresenter;
  }
}
