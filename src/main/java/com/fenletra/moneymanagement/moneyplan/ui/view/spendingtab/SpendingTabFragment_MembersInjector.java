/*
 * Sets a SpendingTabFragment's tabFragmentPresenter field from a provider. injectMembers pulls one
 * presenter per call and hands it to the static setter, which other generated code can also call
 * directly.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;

public final class SpendingTabFragment_MembersInjector implements MembersInjector<SpendingTabFragment> {
  private final Provider<TabFragmentPresenter> tabFragmentPresenterProvider;

  public SpendingTabFragment_MembersInjector(
      Provider<TabFragmentPresenter> tabFragmentPresenterProvider) {
    this.tabFragmentPresenterProvider = tabFragmentPresenterProvider;
  }

  public static MembersInjector<SpendingTabFragment> create(
      Provider<TabFragmentPresenter> tabFragmentPresenterProvider) {
    return new SpendingTabFragment_MembersInjector(tabFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SpendingTabFragment instance) {
    // Resolves the provider on every call, so injecting the same fragment again replaces its
    // presenter with whatever the provider returns at that time.
    injectTabFragmentPresenter(instance, tabFragmentPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.SpendingTabFragment.tabFragmentPresenter")
  public static void injectTabFragmentPresenter(SpendingTabFragment instance,
      TabFragmentPresenter tabFragmentPresenter) {
    // Writes the field directly, so the field cannot be private.
    instance.tabFragmentPresenter = tabFragmentPresenter;
  }
}
