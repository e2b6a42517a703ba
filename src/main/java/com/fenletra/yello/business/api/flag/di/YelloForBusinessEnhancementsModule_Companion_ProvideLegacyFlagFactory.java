/*
 * Builds the Flag<Boolean> for the enhancements feature by passing a BooleanSwitchKey and a
 * LegacyFlagFactory to YelloForBusinessEnhancementsModule.Companion.provideLegacyFlag. get()
 * resolves both Provider fields and hands their results to the static provideLegacyFlag. Callers
 * that already hold both arguments can call provideLegacyFlag directly, without a factory
 * instance.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class YelloForBusinessEnhancementsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public YelloForBusinessEnhancementsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Nothing is cached here: each call asks both providers again and runs the module method
    // again, so any reuse of the flag depends on how the passed-in providers behave.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static YelloForBusinessEnhancementsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new YelloForBusinessEnhancementsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null flag is reported at this point instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(YelloForBusinessEnhancementsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
