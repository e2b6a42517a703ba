package com.fenletra.netbank.ui.cardsettings.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Pairs the additional card holder switch key with a LegacyFlagFactory; the key provider decides
 * which switch this flag reads.
 */
public final class CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every get(); nothing here caches the resulting Flag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Delegates to the module companion, then g_2.f, so the static path and get() return values
    // built the same way.
    return g_2.f(CardSettingsAdditionalCardHolderEntryPointModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
