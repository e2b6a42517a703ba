/*
 * Supplies AccountMappedAccountNameFlag to Dagger by passing a Flag<Boolean> to the module
 * companion's provideAccountMappedAccountNameFlag and rejecting a null result. The Flag<Boolean>
 * comes from the provider given at construction. In this package, the same module's legacy-flag
 * factory returns that exact type.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag;
import com.fenletra.core.flag.Flag;

public final class AccountMappedAccountNameModule_Companion_ProvideAccountMappedAccountNameFlagFactory implements Factory<AccountMappedAccountNameFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountMappedAccountNameModule_Companion_ProvideAccountMappedAccountNameFlagFactory(Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountMappedAccountNameFlag get() {
    return provideAccountMappedAccountNameFlag(flagProvider.get());
  }

  public static AccountMappedAccountNameModule_Companion_ProvideAccountMappedAccountNameFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
    return new AccountMappedAccountNameModule_Companion_ProvideAccountMappedAccountNameFlagFactory(flagProvider);
  }

  public static AccountMappedAccountNameFlag provideAccountMappedAccountNameFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(AccountMappedAccountNameModule.Companion.provideAccountMappedAccountNameFlag(flag));
  }
}
