/*
 * Produces a Flag<Boolean> by handing a BooleanSwitchKey and a LegacyFlagFactory to the
 * companion's provideLegacyFlag. get() reads both inputs from their providers and delegates to the
 * static helper, which rejects a null flag. The key type matches what ProvideSwitchKeyFactory in
 * this package returns.
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class InvestingHubExploreIAModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Supplies the key passed as the first argument to the companion.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  /**
   * Supplies the LegacyFlagFactory passed as the second argument.
   */
  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public InvestingHubExploreIAModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the key provider is queried before the factory
    // provider, and both are queried on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static InvestingHubExploreIAModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new InvestingHubExploreIAModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the companion throws here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(InvestingHubExploreIAModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
