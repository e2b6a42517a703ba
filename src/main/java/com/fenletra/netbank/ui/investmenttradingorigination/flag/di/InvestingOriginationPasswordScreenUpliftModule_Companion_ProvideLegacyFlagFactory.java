/*
 * Dagger factory that builds the password screen uplift module's Flag<Boolean> from a
 * BooleanSwitchKey and a LegacyFlagFactory, both resolved through providers on every get and
 * passed to the companion's provideLegacyFlag. Its output type is the input that the uplift flag
 * factory in this package takes, and its key type matches the companion's provideSwitchKey.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Following Java's left-to-right argument evaluation, the switch key provider is called before
    // the legacy flag factory provider.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null Flag from the companion fails here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InvestingOriginationPasswordScreenUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
