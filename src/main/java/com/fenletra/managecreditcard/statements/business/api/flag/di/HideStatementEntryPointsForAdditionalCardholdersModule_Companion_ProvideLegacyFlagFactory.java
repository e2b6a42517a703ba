/*
 * Produces a Flag<Boolean> by handing a BooleanSwitchKey and a LegacyFlagFactory to the module
 * companion's provideLegacyFlag. get resolves both providers, switch key first, and delegates to
 * the static provideLegacyFlag, which rejects a null result. create only wraps the two providers.
 * In this package, ProvideSwitchKeyFactory can supply the key, and the resulting Flag<Boolean>
 * matches what ProvideHideStatementEntryPointsForAdditionalCardholdersFlagFactory consumes.
 */
package com.fenletra.managecreditcard.statements.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved anew on each call, so every get may build a separate Flag unless
    // the bindings are scoped.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null return from the companion method becomes a NullPointerException here instead of
    // reaching the flag consumer.
    return Preconditions.checkNotNullFromProvides(HideStatementEntryPointsForAdditionalCardholdersModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
