/*
 * Dagger factory for a boolean Flag built by the module companion from a BooleanSwitchKey and a
 * LegacyFlagFactory. Its output type is the same Flag<Boolean> that the EdgeAnalyticsFlag factory
 * in this package takes as input. get() resolves both providers and forwards them to the static
 * method, and create() only stores the providers.
 */
package com.fenletra.analytics.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class EdgeAnalyticsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag< Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag< Boolean> get() {
    // Both providers are read on every call, the switch key first and then the flag factory, so a
    // failure in the first stops the second from being asked.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public EdgeAnalyticsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static EdgeAnalyticsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new EdgeAnalyticsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null result from the module method is turned into an exception here instead of being
    // handed on.
    return Preconditions.checkNotNull(EdgeAnalyticsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
