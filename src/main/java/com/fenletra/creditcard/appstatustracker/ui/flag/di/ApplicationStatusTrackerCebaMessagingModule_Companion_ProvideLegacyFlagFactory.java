package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds the boolean flag from a switch key and a LegacyFlagFactory; both providers are resolved
 * on every get() call, the key first.
 */
public final class ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * The switch key comes from the sibling ProvideSwitchKeyFactory in this module, so changing that
   * key changes the flag this returns.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return g_2.f(ApplicationStatusTrackerCebaMessagingModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
