/*
 * Supplies the Boolean Flag consumed by the CebaYelloTierFlag factory, made by
 * CebaYelloTierModule.Companion from a BooleanSwitchKey and a LegacyFlagFactory. get() resolves
 * both providers, switch key first, and passes the values to the static provideLegacyFlag, which
 * makes the module call and checks its result.
 */
package com.fenletra.netbank.business.chat.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CebaYelloTierModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Both providers and the module are called again on every call; nothing is cached.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public CebaYelloTierModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static CebaYelloTierModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CebaYelloTierModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Throws if the module yields null, so callers never receive a null flag.
    return Preconditions.checkNotNullFromProvides(CebaYelloTierModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
