/*
 * Injects the nbcBillSettingsPresenter field of a NbcBillSettingsFragment. injectMembers fetches a
 * presenter from the stored provider and hands it to a static setter. The setter can also be used
 * directly with an existing presenter. create is a static factory equal to the constructor.
 */
package com.fenletra.billsense.ui.nbc.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.nbc.presenter.NbcBillSettingsPresenter;

public final class NbcBillSettingsFragment_MembersInjector implements MembersInjector<NbcBillSettingsFragment> {
  private final Provider<NbcBillSettingsPresenter> nbcBillSettingsPresenterProvider;

  public NbcBillSettingsFragment_MembersInjector(
      Provider<NbcBillSettingsPresenter> nbcBillSettingsPresenterProvider) {
    this.nbcBillSettingsPresenterProvider = nbcBillSettingsPresenterProvider;
  }

  public static MembersInjector<NbcBillSettingsFragment> create(
      Provider<NbcBillSettingsPresenter> nbcBillSettingsPresenterProvider) {
    return new NbcBillSettingsFragment_MembersInjector(nbcBillSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(NbcBillSettingsFragment instance) {
    // The provider is queried on each injectMembers call, so instance sharing depends on its
    // binding.
    injectNbcBillSettingsPresenter(instance, nbcBillSettingsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.nbc.view.NbcBillSettingsFragment.nbcBillSettingsPresenter")
  public static void injectNbcBillSettingsPresenter(NbcBillSettingsFragment instance,
      NbcBillSettingsPresenter nbcBillSettingsPresenter) {
    // A direct field write, which requires the field to be non-private and in reach of this
    // package.
    instance.nbcBillSettingsPresenter = nbcBillSettingsPresenter;
  }
}
