/*
 * Supplies the Boolean Flag that the CebaTechLumenUpliftFlag factory consumes, made by
 * CebaTechLumenUpliftModule.Companion from a BooleanSwitchKey and a LegacyFlagFactory. get() takes
 * one value from each provider, switch key first, and hands both to the static provideLegacyFlag,
 * which makes the module call and checks its result.
 */
package com.fenletra.netbank.business.chat.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CebaTechLumenUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Each call asks both providers again and calls the module again; no flag is stored between
    // calls.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public CebaTechLumenUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static CebaTechLumenUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CebaTechLumenUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the module raises an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(CebaTechLumenUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
