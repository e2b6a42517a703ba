package com.fenletra.assistant.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds a Boolean flag backed by a legacy switch, combining a switch key with a
 * LegacyFlagFactory.
 */
public final class DisputeAssistantModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public DisputeAssistantModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on each get, the key first, then the factory, matching the
    // parameter order of provideLegacyFlag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static DisputeAssistantModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DisputeAssistantModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // The legacy flag from the module goes through g_2.f before it is returned.
    return g_2.f(DisputeAssistantModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
