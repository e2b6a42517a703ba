/*
 * Builds a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory, both fetched from
 * providers on each get(). They are passed to
 * IDVSaveAndRetrieveAwarenessUpliftModule.Companion.provideLegacyFlag, and the result is run
 * through checkNotNullFromProvides, so a null flag throws instead of being injected.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is fetched before the factory, matching the parameter order of
    // provideLegacyFlag; swapping providers would not compile because the types differ.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Static path for callers that already hold both the key and the legacy flag factory.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(IDVSaveAndRetrieveAwarenessUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
