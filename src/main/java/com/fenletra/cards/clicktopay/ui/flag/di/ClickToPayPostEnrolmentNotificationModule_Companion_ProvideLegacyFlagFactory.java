package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds the post-enrolment notification Flag<Boolean> from that module's switch key and a
 * LegacyFlagFactory.
 */
public final class ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Arguments pass through unchanged, switch key first, and the companion's result goes through
    // g_2.f.
    return g_2.f(ClickToPayPostEnrolmentNotificationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are called on every get(), switch key first; nothing is cached.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }
}
