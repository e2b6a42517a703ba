/*
 * Builds a Boolean Flag from a BooleanSwitchKey and a LegacyFlagFactory for Dagger. get resolves
 * both providers, key first, and passes them to the companion's provideLegacyFlag.
 * checkNotNullFromProvides then rejects a null result. The static provideLegacyFlag makes the same
 * call for callers that already hold both values.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class IdvSaveAndExitAdditionModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Supplies the switch key that the legacy flag is built for.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public IdvSaveAndExitAdditionModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The key goes first and the factory second, matching the parameter order of
    // provideLegacyFlag. Both are resolved again on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static IdvSaveAndExitAdditionModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new IdvSaveAndExitAdditionModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(IdvSaveAndExitAdditionModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
