/*
 * Produces the Flag<Boolean> used by the redirect optimisation feature. get() resolves a
 * BooleanSwitchKey and a LegacyFlagFactory from their providers, and the static helper then passes
 * both to the module companion's provideLegacyFlag. The companion decides how the flag is built;
 * this class only wires the inputs and enforces a non-null result.
 */
package com.fenletra.travelbooking.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class TravelHubBookingRedirectOptimizationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public TravelHubBookingRedirectOptimizationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every get(), so any scoping of the key or the flag factory is
    // handled by those providers, not here.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static TravelHubBookingRedirectOptimizationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new TravelHubBookingRedirectOptimizationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the companion method raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(TravelHubBookingRedirectOptimizationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
