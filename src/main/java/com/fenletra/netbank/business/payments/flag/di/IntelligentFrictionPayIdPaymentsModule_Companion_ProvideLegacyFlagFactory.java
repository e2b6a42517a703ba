/*
 * Dagger factory for a Flag<Boolean> built from a BooleanSwitchKey and a LegacyFlagFactory, both
 * taken from providers on each get call. The static provideLegacyFlag passes them to the module
 * companion's provideLegacyFlag and rejects a null result, so the flag the companion makes is
 * returned unchanged.
 */
package com.fenletra.netbank.business.payments.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class IntelligentFrictionPayIdPaymentsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public IntelligentFrictionPayIdPaymentsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is fetched before the legacy flag factory, matching the parameter order of
    // provideLegacyFlag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static IntelligentFrictionPayIdPaymentsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new IntelligentFrictionPayIdPaymentsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null return from the companion ends in a NullPointerException here rather than later
    // inside whatever uses the flag.
    return Preconditions.checkNotNullFromProvides(IntelligentFrictionPayIdPaymentsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
