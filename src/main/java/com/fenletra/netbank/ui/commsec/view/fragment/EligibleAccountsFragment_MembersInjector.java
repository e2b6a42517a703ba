/*
 * Injects the single presenter field of an EligibleAccountsFragment. The presenter comes from the
 * stored provider, which is asked for a value on each injectMembers call. The static setter writes
 * the field directly and can be called without the provider.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.presenter.EligibleAccountsPresenter;

public final class EligibleAccountsFragment_MembersInjector implements MembersInjector<EligibleAccountsFragment> {
  private final Provider<EligibleAccountsPresenter> eligibleAccountsPresenterProvider;

  public EligibleAccountsFragment_MembersInjector(
      Provider<EligibleAccountsPresenter> eligibleAccountsPresenterProvider) {
    this.eligibleAccountsPresenterProvider = eligibleAccountsPresenterProvider;
  }

  public static MembersInjector<EligibleAccountsFragment> create(
      Provider<EligibleAccountsPresenter> eligibleAccountsPresenterProvider) {
    return new EligibleAccountsFragment_MembersInjector(eligibleAccountsPresenterProvider);
  }

  @Override
  public void injectMembers(EligibleAccountsFragment instance) {
    // The fragment has only one injected member, so this one provider lookup and assignment is the
    // whole injection step.
    injectEligibleAccountsPresenter(instance, eligibleAccountsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.fragment.EligibleAccountsFragment.eligibleAccountsPresenter")
  public static void injectEligibleAccountsPresenter(EligibleAccountsFragment instance,
      EligibleAccountsPresenter eligibleAccountsPresenter) {
    // Plain field write with no null check; calling it again overwrites the earlier presenter.
    instance.eligibleAccountsPresenter = eligibleAccountsPresenter;
  }
}
