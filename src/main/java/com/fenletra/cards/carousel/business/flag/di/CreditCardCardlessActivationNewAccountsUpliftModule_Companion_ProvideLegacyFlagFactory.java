/*
 * Supplies a Boolean Flag for the credit card uplift module from a BooleanSwitchKey and a
 * LegacyFlagFactory. On each get, both providers are read and their values are passed, key first,
 * to the companion's provideLegacyFlag. Preconditions.checkNotNullFromProvides turns a null result
 * into an exception. create returns a new factory per call, carrying its two providers.
 */
package com.fenletra.cards.carousel.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Held as providers, so the key and flag factory are resolved on every get call instead of once.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CreditCardCardlessActivationNewAccountsUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Builds the flag directly from a key and a flag factory that the caller already holds, keeping
   * the same null check.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(CreditCardCardlessActivationNewAccountsUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
