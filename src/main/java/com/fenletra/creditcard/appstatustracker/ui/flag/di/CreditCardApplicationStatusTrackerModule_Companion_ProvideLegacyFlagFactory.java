/*
 * Produces the Flag<Boolean> for the credit card status tracker module via
 * CreditCardApplicationStatusTrackerModule.Companion.provideLegacyFlag, from a BooleanSwitchKey
 * and a LegacyFlagFactory that are both taken from providers. Its output type matches what the
 * tracker flag factory in this package wraps, and its key input matches what the switch-key
 * factory yields.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CreditCardApplicationStatusTrackerModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CreditCardApplicationStatusTrackerModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Arguments are evaluated left to right, so each call resolves the switch key before the
    // legacy flag factory.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CreditCardApplicationStatusTrackerModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CreditCardApplicationStatusTrackerModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the companion method ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreditCardApplicationStatusTrackerModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
