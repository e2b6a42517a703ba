/*
 * Builds the Boolean Flag for the property-insights binding. get() resolves a BooleanSwitchKey and
 * a LegacyFlagFactory, then calls the module companion's provideLegacyFlag. The key provider is
 * read before the factory provider on each call, and neither result is stored here.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class HomeHubPropertyInsightsV2Module_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Both providers are held unresolved. Each get() asks them again, so one get() never sees a key
   * from an earlier call.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public HomeHubPropertyInsightsV2Module_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static HomeHubPropertyInsightsV2Module_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new HomeHubPropertyInsightsV2Module_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * The key comes first and the factory second, matching the module method's parameters. A null
   * result is turned into a NullPointerException instead of being returned.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey key,
      LegacyFlagFactory factory) {
    return Preconditions.checkNotNull(HomeHubPropertyInsightsV2Module.Companion.provideLegacyFlag(key, factory));
  }
}
