/*
 * Builds a boolean Flag from a BooleanSwitchKey and a LegacyFlagFactory, both handed to
 * DisputeAssistantModule.Companion.provideLegacyFlag. The key type is the one
 * ProvideSwitchKeyFactory in this module returns. The Flag<Boolean> produced here is the input
 * type that ProvideDisputeAssistantFlagFactory takes.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class DisputeAssistantModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public DisputeAssistantModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on each call, key first, so every get() goes back to the module
    // method with fresh lookups.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static DisputeAssistantModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DisputeAssistantModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DisputeAssistantModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
