/*
 * Creates the Flag<Boolean> used by the non-tab Lumen module: get pulls a BooleanSwitchKey and a
 * LegacyFlagFactory from their providers and passes both to
 * OffersHubNonTabLumenModule.Companion.provideLegacyFlag. Nothing is cached, so each get call runs
 * the module method again with freshly resolved inputs.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class OffersHubNonTabLumenModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Held as a provider rather than a value, so the key is only obtained when a flag is actually
   * requested.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public OffersHubNonTabLumenModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static OffersHubNonTabLumenModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new OffersHubNonTabLumenModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null return from the module becomes a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(OffersHubNonTabLumenModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
