/*
 * Supplies an AccountDetailsComposableFixFlag built from a Boolean flag. An instance's get pulls
 * the flag from its provider on each call, while callers that already hold a flag can use the
 * static method directly. Both paths go through the module companion's provider method and reject
 * a null result.
 */
package com.fenletra.accounts.details.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.details.ui.flag.AccountDetailsComposableFixFlag;
import com.fenletra.core.flag.Flag;

public final class AccountDetailsComposableFixModule_Companion_ProvideAccountDetailsComposableFixFlagFactory implements Factory<AccountDetailsComposableFixFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountDetailsComposableFixModule_Companion_ProvideAccountDetailsComposableFixFlagFactory(Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountDetailsComposableFixFlag get() {
    // A fresh flag is requested from the provider on every call, and nothing is cached in this
    // class.
    return provideAccountDetailsComposableFixFlag(flagProvider.get());
  }

  public static AccountDetailsComposableFixModule_Companion_ProvideAccountDetailsComposableFixFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AccountDetailsComposableFixModule_Companion_ProvideAccountDetailsComposableFixFlagFactory(flagProvider);
  }

  public static AccountDetailsComposableFixFlag provideAccountDetailsComposableFixFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(AccountDetailsComposableFixModule.Companion.provideAccountDetailsComposableFixFlag(flag));
  }
}
