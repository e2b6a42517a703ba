/*
 * Supplies a Boolean Flag built from a BooleanSwitchKey and a LegacyFlagFactory. get reads both
 * providers on each call and passes the values, switch key first, to the module companion's
 * provideLegacyFlag. A null result is rejected by checkNotNullFromProvides. create returns a fresh
 * factory each time, because every factory holds its own two providers.
 */
package com.fenletra.cards.carousel.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CardlessActivationCorporateCardsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Both dependencies are kept as providers, so they are looked up on each get call rather than at
   * construction.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CardlessActivationCorporateCardsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CardlessActivationCorporateCardsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CardlessActivationCorporateCardsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Lets callers build the flag from a key and factory they already hold, with the same rejection
   * of a null result.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(CardlessActivationCorporateCardsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
