/*
 * Fills the loginNav field of an AccountsActivity. injectMembers takes a LoginNav from the
 * provider and passes it to the static injectLoginNav, which assigns it.
 */
package com.fenletra.netbank.ui.accounts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.LoginNav;

public final class AccountsActivity_MembersInjector implements MembersInjector<AccountsActivity> {
  /**
   * Read on each injectMembers call, not at construction.
   */
  private final Provider<LoginNav> loginNavProvider;

  public AccountsActivity_MembersInjector(Provider<LoginNav> loginNavProvider) {
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<AccountsActivity> create(Provider<LoginNav> loginNavProvider) {
    return new AccountsActivity_MembersInjector(loginNavProvider);
  }

  @Override
  public void injectMembers(AccountsActivity instance) {
    injectLoginNav(instance, loginNavProvider.get());
  }

  /**
   * The annotation records the exact field written. The static form lets a caller set loginNav
   * without building an injector.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.accounts.AccountsActivity.loginNav")
  public static void injectLoginNav(AccountsActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
