/*
 * Builds a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory by calling the module
 * Companion's provision method. Both inputs are pulled from their providers on every get(), so
 * what each call returns depends on those providers and on the Companion method.
 */
package com.fenletra.managecreditcard.limit.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Resolves the switch key before the legacy flag factory, matching the parameter order of
    // provideLegacyFlag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Rejects a null flag from the Companion with a NullPointerException, so the Flag<Boolean>
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(AccountDetailsChangeCreditCardLimitEntryPointModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
