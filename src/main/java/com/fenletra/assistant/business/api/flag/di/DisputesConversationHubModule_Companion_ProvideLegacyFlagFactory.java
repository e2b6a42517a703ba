package com.fenletra.assistant.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds the conversation hub's legacy-switch-backed Boolean flag from a switch key and a
 * LegacyFlagFactory.
 */
public final class DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The key provider is resolved before the factory provider, in the order provideLegacyFlag
    // takes them; neither value is cached.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // The legacy flag from the module passes through g_2.f before being returned.
    return g_2.f(DisputesConversationHubModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
