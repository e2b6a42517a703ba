/*
 * Builds a Flag<Boolean> for the uplift module from a BooleanSwitchKey and a LegacyFlagFactory.
 * get() takes both from their providers on each call and hands them to the module companion's
 * provideLegacyFlag. The static provideLegacyFlag accepts the two values directly for callers that
 * already hold them.
 */
package com.fenletra.transactions.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class EnrichedTransactionsUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public EnrichedTransactionsUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy factory, matching the parameter order of
    // provideLegacyFlag(key, legacyFlagFactory). Because the two provider types differ, swapping
    // them would not compile.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static EnrichedTransactionsUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new EnrichedTransactionsUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey key,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the companion method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsUpliftModule.Companion.provideLegacyFlag(key, legacyFlagFactory));
  }
}
