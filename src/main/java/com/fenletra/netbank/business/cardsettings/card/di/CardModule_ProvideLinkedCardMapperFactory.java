/*
 * Supplies a LinkedCardsMapper by calling the no-argument CardModule.provideLinkedCardMapper. Both
 * get() and the static method route there, and a null return raises an exception.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.card.mapper.LinkedCardsMapper;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideLinkedCardMapperFactory implements Factory<LinkedCardsMapper> {
  // The mapper type this yields is one of the fourteen inputs CardModule_ProvideCardModelFactory
  // takes a provider of.
  private final CardModule module;

  public CardModule_ProvideLinkedCardMapperFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public LinkedCardsMapper get() {
    return provideLinkedCardMapper(module);
  }

  public static CardModule_ProvideLinkedCardMapperFactory create(CardModule module) {
    return new CardModule_ProvideLinkedCardMapperFactory(module);
  }

  public static LinkedCardsMapper provideLinkedCardMapper(CardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkedCardMapper());
  }
}
