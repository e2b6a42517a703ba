/*
 * Fills the presenter field of an NbcOffboardingFragment: injectMembers asks the stored provider
 * for an NbcOffboardingPresenter and hands it to the static setter, which writes the field
 * directly. The field must therefore stay reachable from this package, and the fragment holds no
 * presenter until injection has run.
 */
package com.fenletra.billsense.ui.nbc.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.nbc.presenter.NbcOffboardingPresenter;

public final class NbcOffboardingFragment_MembersInjector implements MembersInjector<NbcOffboardingFragment> {
  /**
   * Queried once per injectMembers call; whether it returns a shared or a new presenter depends on
   * the binding behind it.
   */
  private final Provider<NbcOffboardingPresenter> nbcOffboardingPresenterProvider;

  public NbcOffboardingFragment_MembersInjector(
      Provider<NbcOffboardingPresenter> nbcOffboardingPresenterProvider) {
    this.nbcOffboardingPresenterProvider = nbcOffboardingPresenterProvider;
  }

  public static MembersInjector<NbcOffboardingFragment> create(
      Provider<NbcOffboardingPresenter> nbcOffboardingPresenterProvider) {
    return new NbcOffboardingFragment_MembersInjector(nbcOffboardingPresenterProvider);
  }

  @Override
  public void injectMembers(NbcOffboardingFragment instance) {
    injectNbcOffboardingPresenter(instance, nbcOffboardingPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.nbc.view.NbcOffboardingFragment.nbcOffboardingPresenter")
  public static void injectNbcOffboardingPresenter(NbcOffboardingFragment instance,
      NbcOffboardingPresenter nbcOffboardingPresenter) {
    instance.nbcOffboardingPresenter = nbcOffboardingPresenter;
  }
}
