package com.fenletra.moneymanagement.moneyplan.ui.view;

import injectors.MembersInjector;

import providers.Provider2;

import com.fenletra.moneymanagement.moneyplan.ui.presenter.MoneyPlanTabHostFragmentPresenter;

public final class MoneyPlanTabHostFragment_MembersInjector implements MembersInjector<MoneyPlanTabHostFragment> {
  private final Provider2<MoneyPlanTabHostFragmentPresenter> moneyPlanTabHostFragmentPresenterProvider;

  public MoneyPlanTabHostFragment_MembersInjector(
      Provider2<MoneyPlanTabHostFragmentPresenter> moneyPlanTabHostFragmentPresenterProvider) {
    this.moneyPlanTabHostFragmentPresenterProvider = moneyPlanTabHostFragmentPresenterProvider;
  }

  public static MembersInjector<MoneyPlanTabHostFragment> create(
      Provider2<MoneyPlanTabHostFragmentPresenter> moneyPlanTabHostFragmentPresenterProvider) {
    return new MoneyPlanTabHostFragment_MembersInjector(moneyPlanTabHostFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyPlanTabHostFragment instance) {
    injectMoneyPlanTabHostFragmentPresenter(instance, moneyPlanTabHostFragmentPresenterProvider.get());
  }

  public static void injectMoneyPlanTabHostFragmentPresenter(MoneyPlanTabHostFragment instance,
      MoneyPlanTabHostFragmentPresenter moneyPlanTabHostFragmentPresenter) {
    instance.moneyPlanTabHostFragmentPresenter = moneyPlanTabHostFragmentPresenter;
  }
}
