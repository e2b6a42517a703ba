/*
 * Produces the account-mapped-name Flag<Boolean> by combining a BooleanSwitchKey with a
 * LegacyFlagFactory through the module companion's provideLegacyFlag. get() resolves both
 * providers and hands the values to the static method, which null-checks the result. The switch
 * key's type matches what this module's ProvideSwitchKeyFactory returns.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AccountMappedAccountNameModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AccountMappedAccountNameModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the switch key provider is asked before the
    // legacy factory provider. Both are queried on every call, and nothing is stored here.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AccountMappedAccountNameModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AccountMappedAccountNameModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the companion becomes a NullPointerException rather than a null flag.
    return Preconditions.checkNotNullFromProvides(AccountMappedAccountNameModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
