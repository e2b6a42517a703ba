/*
 * Produces a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory. get() resolves the key
 * first and the factory second, then hands both to provideLegacyFlag(). provideLegacyFlag() calls
 * HomeHubInLifeDecommissionModule.Companion and rejects a null result.
 */
package com.fenletra.homehubinlife.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class HomeHubInLifeDecommissionModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public HomeHubInLifeDecommissionModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every call, and the module method decides whether a new flag
    // or an existing one comes back.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static HomeHubInLifeDecommissionModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new HomeHubInLifeDecommissionModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the module method becomes a NullPointerException here instead of flowing into
    // the bindings that depend on this flag.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeDecommissionModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
