/*
 * Sets the presenter field on a MoneyPlanTabHostFragment. injectMembers fetches a presenter from
 * the provider supplied at construction and hands it to the static helper, which assigns the field
 * directly. That field must therefore stay visible from this package under the name given in the
 * signature annotation.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.presenter.MoneyPlanTabHostFragmentPresenter;

public final class MoneyPlanTabHostFragment_MembersInjector implements MembersInjector<MoneyPlanTabHostFragment> {
  private final Provider<MoneyPlanTabHostFragmentPresenter> moneyPlanTabHostFragmentPresenterProvider;

  public MoneyPlanTabHostFragment_MembersInjector(
      Provider<MoneyPlanTabHostFragmentPresenter> moneyPlanTabHostFragmentPresenterProvider) {
    this.moneyPlanTabHostFragmentPresenterProvider = moneyPlanTabHostFragmentPresenterProvider;
  }

  public static MembersInjector<MoneyPlanTabHostFragment> create(
      Provider<MoneyPlanTabHostFragmentPresenter> moneyPlanTabHostFragmentPresenterProvider) {
    return new MoneyPlanTabHostFragment_MembersInjector(moneyPlanTabHostFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyPlanTabHostFragment instance) {
    // Each call does a fresh get(), so whether fragments share a presenter depends on the
    // provider's scope.
    injectMoneyPlanTabHostFragmentPresenter(instance, moneyPlanTabHostFragmentPresenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set it without a provider; a second call
   * simply overwrites the earlier value.
   */
  @InjectedFieldSignature("com.fenletra.moneymanagement.moneyplan.ui.view.MoneyPlanTabHostFragment.moneyPlanTabHostFragmentPresenter")
  public static void injectMoneyPlanTabHostFragmentPresenter(MoneyPlanTabHostFragment instance,
      MoneyPlanTabHostFragmentPresenter moneyPlanTabHostFragmentPresenter) {
    instance.moneyPlanTabHostFragmentPresenter = moneyPlanTabHostFragmentPresenter;
  }
}
