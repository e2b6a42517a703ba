/*
 * Sets the members of an AccountPreferencesFragment: injectMembers reads the presenter provider
 * and stores the result in the fragment's accountPreferencesPresenter field through the static
 * helper.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.screens.settings.presenter.AccountPreferencesPresenter;

public final class AccountPreferencesFragment_MembersInjector implements MembersInjector<AccountPreferencesFragment> {
  private final Provider<AccountPreferencesPresenter> accountPreferencesPresenterProvider;

  public AccountPreferencesFragment_MembersInjector(
      Provider<AccountPreferencesPresenter> accountPreferencesPresenterProvider) {
    this.accountPreferencesPresenterProvider = accountPreferencesPresenterProvider;
  }

  public static MembersInjector<AccountPreferencesFragment> create(
      Provider<AccountPreferencesPresenter> accountPreferencesPresenterProvider) {
    return new AccountPreferencesFragment_MembersInjector(accountPreferencesPresenterProvider);
  }

  @Override
  public void injectMembers(AccountPreferencesFragment instance) {
    // The provider is read again on each call, so injecting the same fragment twice can replace
    // its presenter, depending on that provider's scope.
    injectAccountPreferencesPresenter(instance, accountPreferencesPresenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field has to be visible from
   * this package.
   */
  public static void injectAccountPreferencesPresenter(AccountPreferencesFragment instance,
      AccountPreferencesPresenter accountPreferencesPresenter) {
    instance.accountPreferencesPresenter = accountPreferencesPresenter;
  }
}
