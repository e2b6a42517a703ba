package com.fenletra.moneymanagement.moneyplan.ui.view.savingtab;

import injectors.MembersInjector;

import providers.Provider2;

import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;

public final class SavingTabFragment_MembersInjector implements MembersInjector<SavingTabFragment> {
  private final Provider2<TabFragmentPresenter> tabFragmentPresenterProvider;

  public SavingTabFragment_MembersInjector(
      Provider2<TabFragmentPresenter> tabFragmentPresenterProvider) {
    this.tabFragmentPresenterProvider = tabFragmentPresenterProvider;
  }

  public static MembersInjector<SavingTabFragment> create(
      Provider2<TabFragmentPresenter> tabFragmentPresenterProvider) {
    return new SavingTabFragment_MembersInjector(tabFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SavingTabFragment instance) {
    injectTabFragmentPresenter(instance, tabFragmentPresenterProvider.get());
  }

  public static void injectTabFragmentPresenter(SavingTabFragment instance,
      TabFragmentPresenter tabFragmentPresenter) {
    instance.tabFragmentPresenter = tabFragmentPresenter;
  }
}
