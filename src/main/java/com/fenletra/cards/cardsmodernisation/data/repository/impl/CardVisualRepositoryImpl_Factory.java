/*
 * Creates CardVisualRepositoryImpl from a card-visual service, the cards cache and a coroutine
 * dispatcher. get() resolves the three providers and passes the values to newInstance, which runs
 * the constructor. create() stores the providers.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache;
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardVisualRepositoryImpl_Factory implements Factory<CardVisualRepositoryImpl> {
  private final Provider<CardVisualService> cardVisualServiceProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CardVisualRepositoryImpl_Factory(Provider<CardVisualService> cardVisualServiceProvider,
      Provider<CardsCache> cardsCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.cardVisualServiceProvider = cardVisualServiceProvider;
    this.cardsCacheProvider = cardsCacheProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CardVisualRepositoryImpl get() {
    // Each call fetches all three dependencies anew and returns a new repository.
    return newInstance(cardVisualServiceProvider.get(), cardsCacheProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CardVisualRepositoryImpl_Factory create(
      Provider<CardVisualService> cardVisualServiceProvider,
      Provider<CardsCache> cardsCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CardVisualRepositoryImpl_Factory(cardVisualServiceProvider, cardsCacheProvider, coroutineDispatcherProvider);
  }

  /**
   * Values are passed in the same order as the constructor's parameters: service, cache,
   * dispatcher.
   */
  public static CardVisualRepositoryImpl newInstance(CardVisualService cardVisualService,
      CardsCache cardsCache, CoroutineDispatcher coroutineDispatcher) {
    return new CardVisualRepositoryImpl(cardVisualService, cardsCache, coroutineDispatcher);
  }
}
