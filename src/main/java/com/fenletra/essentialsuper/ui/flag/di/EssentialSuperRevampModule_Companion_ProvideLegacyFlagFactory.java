/*
 * Builds the Flag<Boolean> that the revamp module derives from a BooleanSwitchKey and a
 * LegacyFlagFactory. get() fetches both from their providers, key first, and passes them to the
 * module's Companion.provideLegacyFlag. The constructor and create() only store the two providers,
 * so nothing is resolved until get() runs. The output type is the same Flag<Boolean> that the
 * revamp flag factory takes as input.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class EssentialSuperRevampModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public EssentialSuperRevampModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Arguments are evaluated left to right, so if the switch key provider throws, the
    // LegacyFlagFactory is never requested.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static EssentialSuperRevampModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new EssentialSuperRevampModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(EssentialSuperRevampModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
