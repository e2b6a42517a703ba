/*
 * Dagger factory that produces a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory,
 * both pulled from providers and passed to the module companion's provideLegacyFlag. The result
 * type matches what the CRS flow flag factory consumes, and the key type matches what
 * provideSwitchKey returns in the same companion.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class InvestingOriginationCRSFlowModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public InvestingOriginationCRSFlowModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so on every call the switch key provider is asked
    // before the legacy flag factory provider.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static InvestingOriginationCRSFlowModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new InvestingOriginationCRSFlowModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null Flag from the companion raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(InvestingOriginationCRSFlowModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
