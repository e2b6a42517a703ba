/*
 * Builds the Flag<Boolean> for the sustainability module by passing a BooleanSwitchKey and a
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

public final class HomeHubInLifeSustainabilityModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public HomeHubInLifeSustainabilityModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The arguments are evaluated left to right, so the key is resolved before the legacy flag
    // factory. An exception from either provider leaves no flag built.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static HomeHubInLifeSustainabilityModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new HomeHubInLifeSustainabilityModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so get
    // either returns a flag or fails.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeSustainabilityModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
