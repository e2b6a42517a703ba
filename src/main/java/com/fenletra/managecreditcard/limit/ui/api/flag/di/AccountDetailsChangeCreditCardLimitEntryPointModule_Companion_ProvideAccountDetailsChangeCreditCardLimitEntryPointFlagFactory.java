/*
 * Turns a Flag<Boolean> into the AccountDetailsChangeCreditCardLimitEntryPointFlag type. It does
 * this by calling the provision method on the module's Companion object, so no module instance is
 * stored. The flag comes from a provider that is resolved again on every get(). The static method
 * lets callers pass a flag they already have.
 */
package com.fenletra.managecreditcard.limit.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.managecreditcard.limit.ui.api.flag.AccountDetailsChangeCreditCardLimitEntryPointFlag;

public final class AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideAccountDetailsChangeCreditCardLimitEntryPointFlagFactory implements Factory<AccountDetailsChangeCreditCardLimitEntryPointFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideAccountDetailsChangeCreditCardLimitEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountDetailsChangeCreditCardLimitEntryPointFlag get() {
    return provideAccountDetailsChangeCreditCardLimitEntryPointFlag(flagProvider.get());
  }

  public static AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideAccountDetailsChangeCreditCardLimitEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideAccountDetailsChangeCreditCardLimitEntryPointFlagFactory(flagProvider);
  }

  public static AccountDetailsChangeCreditCardLimitEntryPointFlag provideAccountDetailsChangeCreditCardLimitEntryPointFlag(
      Flag<Boolean> flag) {
    // A null result from the Companion method fails with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(AccountDetailsChangeCreditCardLimitEntryPointModule.Companion.provideAccountDetailsChangeCreditCardLimitEntryPointFlag(flag));
  }
}
