/*
 * Produces the AccountsListAlwaysOnRetriesForceRefreshFlag binding. get() pulls a Flag<Boolean>
 * from its provider and passes it to AccountsListAlwaysOnRetriesForceRefreshModule.Companion,
 * which builds the typed flag. The static provide method does the same wrapping without a
 * provider, for callers that already hold the Flag<Boolean>.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesForceRefreshFlag;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideAccountsListAlwaysOnRetriesForceRefreshFlagFactory implements Factory<AccountsListAlwaysOnRetriesForceRefreshFlag> {
  /**
   * This is the only dependency; its flag is requested once per get() call.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideAccountsListAlwaysOnRetriesForceRefreshFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountsListAlwaysOnRetriesForceRefreshFlag get() {
    // No result is stored, so two get() calls can return different objects if the module method
    // builds new ones.
    return provideAccountsListAlwaysOnRetriesForceRefreshFlag(flagProvider.get());
  }

  /**
   * create simply wraps the given provider; it is equivalent to calling the constructor directly.
   */
  public static AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideAccountsListAlwaysOnRetriesForceRefreshFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideAccountsListAlwaysOnRetriesForceRefreshFlagFactory(flagProvider);
  }

  public static AccountsListAlwaysOnRetriesForceRefreshFlag provideAccountsListAlwaysOnRetriesForceRefreshFlag(
      Flag<Boolean> flag) {
    // This delegates to the companion and rejects null with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesForceRefreshModule.Companion.provideAccountsListAlwaysOnRetriesForceRefreshFlag(flag));
  }
}
