/*
 * Builds this module's Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory, both taken
 * from injected providers. get() resolves the key and then the legacy factory, and passes both to
 * the companion's provideLegacyFlag, whose result is checked for null. Its output type matches the
 * input of the DomesticAssetOverviewLumenUpliftFlag factory.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class DomesticAssetOverviewLumenUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Supplies the key passed as the first argument to the companion's provideLegacyFlag.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the key provider is called before the legacy
    // factory provider, and both are called on every get().
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public DomesticAssetOverviewLumenUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static DomesticAssetOverviewLumenUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DomesticAssetOverviewLumenUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the companion method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(DomesticAssetOverviewLumenUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
