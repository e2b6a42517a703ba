/*
 * Supplies a CardLocksMapper by calling the no-argument CardModule.provideCardLocksMapper. Both
 * get() and the static method route there, and a null return raises an exception.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapper;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideCardLocksMapperFactory implements Factory<CardLocksMapper> {
  // The mapper type this yields is one of the inputs CardModule_ProvideCardLocksUseCaseFactory
  // takes a provider of.
  private final CardModule module;

  public CardModule_ProvideCardLocksMapperFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardLocksMapper get() {
    return provideCardLocksMapper(module);
  }

  public static CardModule_ProvideCardLocksMapperFactory create(CardModule module) {
    return new CardModule_ProvideCardLocksMapperFactory(module);
  }

  public static CardLocksMapper provideCardLocksMapper(CardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardLocksMapper());
  }
}
