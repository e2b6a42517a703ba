/*
 * Supplies CardlessActivationCorporateCardsFlag to Dagger by passing a Boolean Flag from its
 * provider to the module companion's provideCardlessActivationCorporateCardsFlag. The result goes
 * through Preconditions.checkNotNullFromProvides, so a null from the module method ends in an
 * exception instead of being injected. create builds a new factory on every call, holding only the
 * flag provider.
 */
package com.fenletra.cards.carousel.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.business.flag.CardlessActivationCorporateCardsFlag;
import com.fenletra.core.flag.Flag;

public final class CardlessActivationCorporateCardsModule_Companion_ProvideCardlessActivationCorporateCardsFlagFactory implements Factory<CardlessActivationCorporateCardsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CardlessActivationCorporateCardsModule_Companion_ProvideCardlessActivationCorporateCardsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CardlessActivationCorporateCardsFlag get() {
    // The flag provider is read again on every get call, not once when the factory is built.
    return provideCardlessActivationCorporateCardsFlag(flagProvider.get());
  }

  public static CardlessActivationCorporateCardsModule_Companion_ProvideCardlessActivationCorporateCardsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CardlessActivationCorporateCardsModule_Companion_ProvideCardlessActivationCorporateCardsFlagFactory(flagProvider);
  }

  /**
   * Static route for callers that already hold a flag; the same null check applies.
   */
  public static CardlessActivationCorporateCardsFlag provideCardlessActivationCorporateCardsFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(CardlessActivationCorporateCardsModule.Companion.provideCardlessActivationCorporateCardsFlag(flag));
  }
}
