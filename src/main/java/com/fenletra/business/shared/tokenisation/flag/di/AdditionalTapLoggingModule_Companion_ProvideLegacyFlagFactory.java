/*
 * Produces the tap-logging Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory via the
 * module companion's provideLegacyFlag. get() fetches the switch key, then the legacy factory, and
 * passes both on. The static method can also be called directly with ready values, bypassing the
 * providers.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AdditionalTapLoggingModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AdditionalTapLoggingModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Arguments are evaluated left to right, so on each call the switch key provider runs before
    // the legacy factory provider.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AdditionalTapLoggingModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AdditionalTapLoggingModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides turns a null result from the companion into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AdditionalTapLoggingModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
