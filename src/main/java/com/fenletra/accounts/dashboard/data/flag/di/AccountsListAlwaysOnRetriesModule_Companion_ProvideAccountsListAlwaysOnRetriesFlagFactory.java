/*
 * Supplies AccountsListAlwaysOnRetriesFlag by wrapping a Flag<Boolean> obtained from a provider
 * through AccountsListAlwaysOnRetriesModule.Companion. In this package, that module's
 * Flag<Boolean> comes from a legacy factory built with a BooleanSwitchKey, not from a constant
 * flag.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnRetriesModule_Companion_ProvideAccountsListAlwaysOnRetriesFlagFactory implements Factory<AccountsListAlwaysOnRetriesFlag> {
  /**
   * This provider supplies the Flag<Boolean> that is wrapped; it is read on each get().
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountsListAlwaysOnRetriesModule_Companion_ProvideAccountsListAlwaysOnRetriesFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountsListAlwaysOnRetriesFlag get() {
    // There is no caching: every call goes back through flagProvider and the module method.
    return provideAccountsListAlwaysOnRetriesFlag(flagProvider.get());
  }

  public static AccountsListAlwaysOnRetriesModule_Companion_ProvideAccountsListAlwaysOnRetriesFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AccountsListAlwaysOnRetriesModule_Companion_ProvideAccountsListAlwaysOnRetriesFlagFactory(flagProvider);
  }

  public static AccountsListAlwaysOnRetriesFlag provideAccountsListAlwaysOnRetriesFlag(
      Flag<Boolean> flag) {
    // A null return from the companion method throws NullPointerException instead of leaking into
    // the object graph.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesModule.Companion.provideAccountsListAlwaysOnRetriesFlag(flag));
  }
}
