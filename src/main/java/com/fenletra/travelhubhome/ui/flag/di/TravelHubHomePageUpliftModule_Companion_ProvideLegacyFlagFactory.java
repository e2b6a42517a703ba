/*
 * Supplies a Flag<Boolean> built from a BooleanSwitchKey and a LegacyFlagFactory, both taken from
 * providers. get() resolves the key first, then the factory, and forwards both to the static
 * provideLegacyFlag(). That method delegates to the module companion and rejects a null result.
 */
package com.fenletra.travelhubhome.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Provide Flag ([Flag]) dependency with key [BooleanSwitchKey] ([TravelHubHomePageUpliftModule.provideSwitchKey])
 * and [LegacyFlagFactory].
 */
public final class TravelHubHomePageUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public TravelHubHomePageUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Nothing is cached here: every get() calls back into the module with freshly provided
    // arguments.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static TravelHubHomePageUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new TravelHubHomePageUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null flag from this path.
    return Preconditions.checkNotNullFromProvides(TravelHubHomePageUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
