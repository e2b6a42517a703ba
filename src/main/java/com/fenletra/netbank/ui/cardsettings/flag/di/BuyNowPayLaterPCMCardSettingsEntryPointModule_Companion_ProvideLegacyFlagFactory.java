/*
 * Builds the Flag<Boolean> for the BuyNowPayLater entry point from two inputs, a BooleanSwitchKey
 * and a LegacyFlagFactory, each fetched from its own provider. get resolves both providers and
 * hands the results to the module companion's provideLegacyFlag. The Flag<Boolean> it returns is
 * the type that the entry point flag factory in this package takes.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // The switch key provider is resolved before the legacy flag factory provider. Neither result
    // is kept, so each get repeats both lookups.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null result from the companion is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterPCMCardSettingsEntryPointModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
