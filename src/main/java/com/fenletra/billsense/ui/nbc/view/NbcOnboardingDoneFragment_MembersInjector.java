/*
 * Supplies an NbcOnboardingDoneFragment with its NbcOnboardingDonePresenter. The constructor or
 * create stores a provider, injectMembers pulls one presenter from it, and the static injector
 * assigns that presenter straight to the fragment field. Each injectMembers call overwrites the
 * field with a new provider result, so injecting the same fragment twice replaces the presenter it
 * holds.
 */
package com.fenletra.billsense.ui.nbc.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.nbc.presenter.NbcOnboardingDonePresenter;

public final class NbcOnboardingDoneFragment_MembersInjector implements MembersInjector<NbcOnboardingDoneFragment> {
  private final Provider<NbcOnboardingDonePresenter> nbcOnboardingDonePresenterProvider;

  public NbcOnboardingDoneFragment_MembersInjector(
      Provider<NbcOnboardingDonePresenter> nbcOnboardingDonePresenterProvider) {
    this.nbcOnboardingDonePresenterProvider = nbcOnboardingDonePresenterProvider;
  }

  public static MembersInjector<NbcOnboardingDoneFragment> create(
      Provider<NbcOnboardingDonePresenter> nbcOnboardingDonePresenterProvider) {
    return new NbcOnboardingDoneFragment_MembersInjector(nbcOnboardingDonePresenterProvider);
  }

  @Override
  public void injectMembers(NbcOnboardingDoneFragment instance) {
    injectNbcOnboardingDonePresenter(instance, nbcOnboardingDonePresenterProvider.get());
  }

  /**
   * Static so that a caller already holding a presenter can set it without going through a
   * provider.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.nbc.view.NbcOnboardingDoneFragment.nbcOnboardingDonePresenter")
  public static void injectNbcOnboardingDonePresenter(NbcOnboardingDoneFragment instance,
      NbcOnboardingDonePresenter nbcOnboardingDonePresenter) {
    instance.nbcOnboardingDonePresenter = nbcOnboardingDonePresenter;
  }
}
