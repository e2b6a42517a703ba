/*
 * Dagger factory producing an AccountsStatementsDhpRepointFlag. get() pulls a Boolean Flag from
 * the injected provider and hands it to the companion's provide method, which wraps it. The static
 * create and provide methods let generated components build the factory, or call the provision
 * directly without a factory instance.
 */
package com.fenletra.statements.data.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.statements.data.api.flag.AccountsStatementsDhpRepointFlag;

public final class AccountsStatementsDhpRepointModule_Companion_ProvideAccountsStatementsDhpRepointFlagFactory implements Factory<AccountsStatementsDhpRepointFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public AccountsStatementsDhpRepointFlag get() {
    return provideAccountsStatementsDhpRepointFlag(flagProvider.get());
  }

    public AccountsStatementsDhpRepointModule_Companion_ProvideAccountsStatementsDhpRepointFlagFactory(
          Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static AccountsStatementsDhpRepointModule_Companion_ProvideAccountsStatementsDhpRepointFlagFactory create(
          Provider<Flag<Boolean>> flagProvider) {
    return new AccountsStatementsDhpRepointModule_Companion_ProvideAccountsStatementsDhpRepointFlagFactory(flagProvider);
  }

  public static AccountsStatementsDhpRepointFlag provideAccountsStatementsDhpRepointFlag(
      Flag<Boolean> flag) {
    // Throws if the companion method returns null, so callers never receive a null flag from here.
    return Preconditions.checkNotNullFromProvides(AccountsStatementsDhpRepointModule.Companion.provideAccountsStatementsDhpRepointFlag(flag));
  }
}
