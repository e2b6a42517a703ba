package com.fenletra.netbank.ui.cardsettings.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds the Flag<Boolean> from a switch key and a LegacyFlagFactory; both come from providers, so
 * each get() may receive new instances of either.
 */
public final class BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // The key is read before the factory, matching the parameter order of provideLegacyFlag;
    // swapping the arguments would not compile since the types differ.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Static entry point so callers holding both values can skip the providers; the result still
    // goes through g_2.f like get() does.
    return g_2.f(BuyNowPayLaterPCMCardSettingsEntryPointModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
