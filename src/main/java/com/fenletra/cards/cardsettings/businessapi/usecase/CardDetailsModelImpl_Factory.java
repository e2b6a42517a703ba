/*
 * Builds CardDetailsModelImpl objects for Dagger's Factory interface. get() pulls a
 * CardSettingsRepository from the stored provider on each call and passes it to newInstance, which
 * calls the constructor, so every get() yields a new model. create() only wraps a provider.
 */
package com.fenletra.cards.cardsettings.businessapi.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.repository.cards.CardSettingsRepository;

public final class CardDetailsModelImpl_Factory implements Factory<CardDetailsModelImpl> {
  private final Provider<CardSettingsRepository> cardRepositoryProvider;

  public CardDetailsModelImpl_Factory(Provider<CardSettingsRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CardDetailsModelImpl get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static CardDetailsModelImpl_Factory create(
      Provider<CardSettingsRepository> cardRepositoryProvider) {
    return new CardDetailsModelImpl_Factory(cardRepositoryProvider);
  }

  /**
   * Code that already holds a repository can call this directly and skip the provider.
   */
  public static CardDetailsModelImpl newInstance(CardSettingsRepository cardRepository) {
    return new CardDetailsModelImpl(cardRepository);
  }
}
