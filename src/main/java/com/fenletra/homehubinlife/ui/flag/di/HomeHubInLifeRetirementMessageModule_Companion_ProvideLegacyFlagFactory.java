/*
 * Builds the Flag<Boolean> for the retirement message module by passing a BooleanSwitchKey and a
 * LegacyFlagFactory to the companion's provideLegacyFlag. Both providers are asked again on every
 * get. The ProvideSwitchKeyFactory of the same module, in this package, supplies a
 * BooleanSwitchKey from that module's companion.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class HomeHubInLifeRetirementMessageModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public HomeHubInLifeRetirementMessageModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates the arguments left to right, so the switch key is resolved before the legacy
    // flag factory. If either provider throws, no flag is built.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static HomeHubInLifeRetirementMessageModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new HomeHubInLifeRetirementMessageModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // The companion's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeRetirementMessageModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
