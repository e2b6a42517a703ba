/*
 * Produces the SG form module's Flag<Boolean> from two dependencies, a BooleanSwitchKey and a
 * LegacyFlagFactory, each behind its own provider. The constructor and create() just keep the
 * providers, and get() resolves both and hands them to
 * EssentialSuperSGFormModule.Companion.provideLegacyFlag. The result is the Flag<Boolean> type
 * that the SG form flag factory consumes. It has the same shape as the revamp module's legacy flag
 * factory but calls a different module.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class EssentialSuperSGFormModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public EssentialSuperSGFormModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static EssentialSuperSGFormModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new EssentialSuperSGFormModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Wraps the module call so a null Flag fails here with a NullPointerException rather than
    // later in a consumer.
    return Preconditions.checkNotNullFromProvides(EssentialSuperSGFormModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
