/*
 * Gives an NbcOnboardingTakoverFragment its NbcOnboardingTakeoverPresenter by pulling one from the
 * stored provider in injectMembers and writing it to the fragment's field through the static
 * setter. The setter can also be called on its own, which lets a component assign an instance it
 * obtained elsewhere.
 */
package com.fenletra.billsense.ui.nbc.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.nbc.presenter.NbcOnboardingTakeoverPresenter;

public final class NbcOnboardingTakoverFragment_MembersInjector implements MembersInjector<NbcOnboardingTakoverFragment> {
  private final Provider<NbcOnboardingTakeoverPresenter> nbcOnboardingTakeoverPresenterProvider;

  public NbcOnboardingTakoverFragment_MembersInjector(
      Provider<NbcOnboardingTakeoverPresenter> nbcOnboardingTakeoverPresenterProvider) {
    this.nbcOnboardingTakeoverPresenterProvider = nbcOnboardingTakeoverPresenterProvider;
  }

  public static MembersInjector<NbcOnboardingTakoverFragment> create(
      Provider<NbcOnboardingTakeoverPresenter> nbcOnboardingTakeoverPresenterProvider) {
    return new NbcOnboardingTakoverFragment_MembersInjector(nbcOnboardingTakeoverPresenterProvider);
  }

  @Override
  public void injectMembers(NbcOnboardingTakoverFragment instance) {
    // Whatever the provider returns is stored as is, because no null check happens on this path.
    injectNbcOnboardingTakeoverPresenter(instance, nbcOnboardingTakeoverPresenterProvider.get());
  }

  /**
   * The annotation names the exact field written below, so keep it in step if that field is
   * renamed.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.nbc.view.NbcOnboardingTakoverFragment.nbcOnboardingTakeoverPresenter")
  public static void injectNbcOnboardingTakeoverPresenter(NbcOnboardingTakoverFragment instance,
      NbcOnboardingTakeoverPresenter nbcOnboardingTakeoverPresenter) {
    instance.nbcOnboardingTakeoverPresenter = nbcOnboardingTakeoverPresenter;
  }
}
