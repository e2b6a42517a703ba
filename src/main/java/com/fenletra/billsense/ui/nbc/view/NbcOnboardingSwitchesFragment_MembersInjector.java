/*
 * Injects an NbcOnboardingSwitchesPresenter into an NbcOnboardingSwitchesFragment. create and the
 * constructor only store the provider, and nothing is resolved until injectMembers runs. At that
 * point it fetches a presenter and passes it to the static setter, which writes the fragment's
 * field directly.
 */
package com.fenletra.billsense.ui.nbc.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.nbc.presenter.NbcOnboardingSwitchesPresenter;

public final class NbcOnboardingSwitchesFragment_MembersInjector implements MembersInjector<NbcOnboardingSwitchesFragment> {
  private final Provider<NbcOnboardingSwitchesPresenter> nbcOnboardingSwitchesPresenterProvider;

  public NbcOnboardingSwitchesFragment_MembersInjector(
      Provider<NbcOnboardingSwitchesPresenter> nbcOnboardingSwitchesPresenterProvider) {
    this.nbcOnboardingSwitchesPresenterProvider = nbcOnboardingSwitchesPresenterProvider;
  }

  public static MembersInjector<NbcOnboardingSwitchesFragment> create(
      Provider<NbcOnboardingSwitchesPresenter> nbcOnboardingSwitchesPresenterProvider) {
    return new NbcOnboardingSwitchesFragment_MembersInjector(nbcOnboardingSwitchesPresenterProvider);
  }

  @Override
  public void injectMembers(NbcOnboardingSwitchesFragment instance) {
    // The provider is consulted here rather than at construction, so building the injector early
    // does not create a presenter.
    injectNbcOnboardingSwitchesPresenter(instance, nbcOnboardingSwitchesPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.nbc.view.NbcOnboardingSwitchesFragment.nbcOnboardingSwitchesPresenter")
  public static void injectNbcOnboardingSwitchesPresenter(
      NbcOnboardingSwitchesFragment instance,
      NbcOnboardingSwitchesPresenter nbcOnboardingSwitchesPresenter) {
    // Direct assignment needs the field to be non-private and reachable from this package.
    instance.nbcOnboardingSwitchesPresenter = nbcOnboardingSwitchesPresenter;
  }
}
