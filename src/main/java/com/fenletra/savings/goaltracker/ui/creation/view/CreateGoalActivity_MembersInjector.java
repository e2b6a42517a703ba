/*
 * Dagger members injector for CreateGoalActivity that sets two fields, accountDetailsNav and
 * createGoalPresenter. Both providers are held from construction. injectMembers asks each for a
 * value and assigns them in that order through static helpers that write the fields directly, so
 * both fields cannot be private. create is a static shortcut equivalent to the constructor.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AccountDetailsNav;
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateGoalPresenter;

public final class CreateGoalActivity_MembersInjector implements MembersInjector<CreateGoalActivity> {
  private final Provider<AccountDetailsNav> accountDetailsNavProvider;

  private final Provider<CreateGoalPresenter> createGoalPresenterProvider;

  public CreateGoalActivity_MembersInjector(
      Provider<AccountDetailsNav> accountDetailsNavProvider,
      Provider<CreateGoalPresenter> createGoalPresenterProvider) {
    this.accountDetailsNavProvider = accountDetailsNavProvider;
    this.createGoalPresenterProvider = createGoalPresenterProvider;
  }

  public static MembersInjector<CreateGoalActivity> create(
      Provider<AccountDetailsNav> accountDetailsNavProvider,
      Provider<CreateGoalPresenter> createGoalPresenterProvider) {
    return new CreateGoalActivity_MembersInjector(accountDetailsNavProvider, createGoalPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGoalActivity instance) {
    // Navigation is assigned before the presenter, and each provider's get runs once per
    // injectMembers call.
    injectAccountDetailsNav(instance, accountDetailsNavProvider.get());
    injectCreateGoalPresenter(instance, createGoalPresenterProvider.get());
  }

  /**
   * Writes the field with no checks, so a null from the provider would be stored as is.
   */
  @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.creation.view.CreateGoalActivity.accountDetailsNav")
  public static void injectAccountDetailsNav(CreateGoalActivity instance,
      AccountDetailsNav accountDetailsNav) {
    instance.accountDetailsNav = accountDetailsNav;
  }

  /**
   * Like injectAccountDetailsNav, this can be called on its own with any presenter, without an
   * injector instance.
   */
  @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.creation.view.CreateGoalActivity.createGoalPresenter")
  public static void injectCreateGoalPresenter(CreateGoalActivity instance,
      CreateGoalPresenter createGoalPresenter) {
    instance.createGoalPresenter = createGoalPresenter;
  }
}
