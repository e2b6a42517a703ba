/*
 * Builds AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag. get() takes a Flag<Boolean> from
 * the injected provider and passes it to
 * AccountsListAlwaysOnRetriesRandomiseDataForTestingModule.Companion. The companion wraps it into
 * the typed flag, and the static method rejects a null result. The input type matches what this
 * module's constant-flag factory in the same package produces.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlagFactory implements Factory<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> {
  /**
   * This provider is the single dependency, and it is consulted only inside get().
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag get() {
    // Each invocation fetches the flag and rebuilds the wrapper; any sharing of instances depends
    // on scoping outside this class.
    return provideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlag(flagProvider.get());
  }

  public static AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // This static entry point only wraps the provider; no flag is resolved until get() is called.
    return new AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlagFactory(flagProvider);
  }

  public static AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag provideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException when the companion returns null, so a
    // null value never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesRandomiseDataForTestingModule.Companion.provideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlag(flag));
  }
}
