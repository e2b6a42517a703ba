/*
 * Fills the injected field of a BetterBusinessLoanManageFragment: injectMembers asks the stored
 * provider for a presenter and passes it to the static injectAccountManagePresenter, which writes
 * it straight into the fragment.
 */
package com.fenletra.betterbusinessloan.ui.view.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetterBusinessLoanManageFragment_MembersInjector implements MembersInjector<BetterBusinessLoanManageFragment> {
  private final Provider<BetterBusinessLoanManagePresenter> accountManagePresenterProvider;

  public BetterBusinessLoanManageFragment_MembersInjector(
      Provider<BetterBusinessLoanManagePresenter> accountManagePresenterProvider) {
    this.accountManagePresenterProvider = accountManagePresenterProvider;
  }

  public static MembersInjector<BetterBusinessLoanManageFragment> create(
      Provider<BetterBusinessLoanManagePresenter> accountManagePresenterProvider) {
    return new BetterBusinessLoanManageFragment_MembersInjector(accountManagePresenterProvider);
  }

  @Override
  public void injectMembers(BetterBusinessLoanManageFragment instance) {
    // The provider is called again for each injection, so each fragment gets whatever instance the
    // provider's scope yields.
    injectAccountManagePresenter(instance, accountManagePresenterProvider.get());
  }

  public static void injectAccountManagePresenter(BetterBusinessLoanManageFragment instance,
      BetterBusinessLoanManagePresenter accountManagePresenter) {
    // This is a direct field write, so accountManagePresenter must not be private in the fragment.
    instance.accountManagePresenter = accountManagePresenter;
  }
}
