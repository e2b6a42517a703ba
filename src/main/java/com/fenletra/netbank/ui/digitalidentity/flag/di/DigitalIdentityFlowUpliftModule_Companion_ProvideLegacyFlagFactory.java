/*
 * Builds the Flag<Boolean> behind the digital identity flow uplift flag. Each get() fetches a
 * BooleanSwitchKey and a LegacyFlagFactory from their providers and passes both to the module
 * companion's provideLegacyFlag. The result is null-checked before it is returned, so a null from
 * the companion throws instead of reaching callers.
 */
package com.fenletra.netbank.ui.digitalidentity.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class DigitalIdentityFlowUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public DigitalIdentityFlowUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is fetched before the factory because Java evaluates arguments left to right,
    // and both are fetched again on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  /**
   * create only wraps the two providers, and nothing is fetched until get() runs.
   */
  public static DigitalIdentityFlowUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DigitalIdentityFlowUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNull(DigitalIdentityFlowUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
