/*
 * Supplies a Flag<Boolean> to the dependency graph by taking a BooleanSwitchKey and a
 * LegacyFlagFactory from their providers and handing both to the module's companion-object
 * provideLegacyFlag method. The factory keeps only the two providers. Whether repeated requests
 * share one flag depends on how those providers and this binding are scoped.
 */
package com.fenletra.travelhubhome.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class TravelHubHomeContentV2Module_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved again on every call, switch key first. The factory keeps no
    // result between calls.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public TravelHubHomeContentV2Module_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static TravelHubHomeContentV2Module_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new TravelHubHomeContentV2Module_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // If the companion method returns null, this check throws a NullPointerException rather than
    // letting null into the graph.
    return Preconditions.checkNotNullFromProvides(TravelHubHomeContentV2Module.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
