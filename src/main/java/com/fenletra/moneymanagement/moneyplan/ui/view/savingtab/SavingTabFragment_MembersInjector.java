/*
 * Sets the TabFragmentPresenter field on a SavingTabFragment. injectMembers takes a presenter from
 * the provider passed at construction, and the static helper assigns it straight to the field
 * named in the signature annotation. That field must stay reachable from this package.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.savingtab;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;

public final class SavingTabFragment_MembersInjector implements MembersInjector<SavingTabFragment> {
  private final Provider<TabFragmentPresenter> tabFragmentPresenterProvider;

  public SavingTabFragment_MembersInjector(
      Provider<TabFragmentPresenter> tabFragmentPresenterProvider) {
    this.tabFragmentPresenterProvider = tabFragmentPresenterProvider;
  }

  public static MembersInjector<SavingTabFragment> create(
      Provider<TabFragmentPresenter> tabFragmentPresenterProvider) {
    return new SavingTabFragment_MembersInjector(tabFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SavingTabFragment instance) {
    // Every call fetches again from the provider, so the presenter's lifetime follows that
    // provider's scope.
    injectTabFragmentPresenter(instance, tabFragmentPresenterProvider.get());
  }

  /**
   * Can be called on its own with a ready presenter; repeating the call replaces the previous
   * value.
   */
  @InjectedFieldSignature("com.fenletra.moneymanagement.moneyplan.ui.view.savingtab.SavingTabFragment.tabFragmentPresenter")
  public static void injectTabFragmentPresenter(SavingTabFragment instance,
      TabFragmentPresenter tabFragmentPresenter) {
    instance.tabFragmentPresenter = tabFragmentPresenter;
  }
}
