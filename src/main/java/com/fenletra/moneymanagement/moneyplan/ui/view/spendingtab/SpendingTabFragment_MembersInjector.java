package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;

/**
 * Assigns the presenter field after construction; the field must stay non-private for the direct
 * write.
 */
public final class SpendingTabFragment_MembersInjector implements b_2<SpendingTabFragment> {
  private final h_2<TabFragmentPresenter> tabFragmentPresenterProvider;

  public SpendingTabFragment_MembersInjector(
      h_2<TabFragmentPresenter> tabFragmentPresenterProvider) {
    this.tabFragmentPresenterProvider = tabFragmentPresenterProvider;
  }

  public static b_2<SpendingTabFragment> create(
      h_2<TabFragmentPresenter> tabFragmentPresenterProvider) {
    return new SpendingTabFragment_MembersInjector(tabFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SpendingTabFragment instance) {
    // A fresh provider lookup on each injection, so reinjection may yield a different presenter.
    injectTabFragmentPresenter(instance, tabFragmentPresenterProvider.get());
  }

  public static void injectTabFragmentPresenter(SpendingTabFragment instance,
      TabFragmentPresenter tabFragmentPresenter) {
    instance.tabFragmentPresenter = tabFragmentPresenter;
  }
}
