/*
 * Builds a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory via
 * DisputesConversationHubModule.Companion.provideLegacyFlag. It has the same shape as the dispute
 * assistant's legacy flag factory but calls a different module. The key type it takes is the one
 * DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory returns.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy factory, matching the parameter order of
    // provideLegacyFlag; both are looked up anew on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DisputesConversationHubModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // NullPointerException here means the module returned null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(DisputesConversationHubModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
