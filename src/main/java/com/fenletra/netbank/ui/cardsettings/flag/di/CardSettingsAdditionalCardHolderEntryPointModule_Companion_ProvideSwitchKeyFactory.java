package com.fenletra.netbank.ui.cardsettings.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Stateless and dependency free, hence a single shared instance handed out by create().
 */
public final class CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // Lazy holder idiom: the instance is created when InstanceHolder is first touched, which the
    // class loader makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(CardSettingsAdditionalCardHolderEntryPointModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory();
  }
}
