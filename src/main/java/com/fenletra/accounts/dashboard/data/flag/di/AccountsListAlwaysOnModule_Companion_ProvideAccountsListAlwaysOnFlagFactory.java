/*
 * Builds an AccountsListAlwaysOnFlag for Dagger. Each request takes a Flag<Boolean> from an
 * injected provider, hands it to the companion method
 * AccountsListAlwaysOnModule.Companion.provideAccountsListAlwaysOnFlag, and checks that the result
 * is not null.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnModule_Companion_ProvideAccountsListAlwaysOnFlagFactory implements Factory<AccountsListAlwaysOnFlag> {
  /**
   * The provider is only asked for its flag inside get(), so building this factory resolves
   * nothing.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountsListAlwaysOnModule_Companion_ProvideAccountsListAlwaysOnFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountsListAlwaysOnFlag get() {
    // Each call fetches the flag again and calls the module method again; this class caches no
    // instance.
    return provideAccountsListAlwaysOnFlag(flagProvider.get());
  }

  public static AccountsListAlwaysOnModule_Companion_ProvideAccountsListAlwaysOnFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AccountsListAlwaysOnModule_Companion_ProvideAccountsListAlwaysOnFlagFactory(flagProvider);
  }

  public static AccountsListAlwaysOnFlag provideAccountsListAlwaysOnFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnModule.Companion.provideAccountsListAlwaysOnFlag(flag));
  }
}
