/*
 * Assembles CardLocksRepositoryImpl from four dependencies: the locks service, the shared cards
 * cache, a coroutine dispatcher and the card settings repository. The factory stores one provider
 * for each. get() resolves all four and routes them through newInstance, which is the single place
 * that calls the constructor. create() just captures the providers.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache;
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository;
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardLocksRepositoryImpl_Factory implements Factory<CardLocksRepositoryImpl> {
  private final Provider<CardLocksService> cardLocksServiceProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CardSettingsRepository> cardSettingsRepositoryProvider;

  public CardLocksRepositoryImpl_Factory(Provider<CardLocksService> cardLocksServiceProvider,
      Provider<CardsCache> cardsCacheProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider) {
    this.cardLocksServiceProvider = cardLocksServiceProvider;
    this.cardsCacheProvider = cardsCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardSettingsRepositoryProvider = cardSettingsRepositoryProvider;
  }

  @Override
  public CardLocksRepositoryImpl get() {
    // The values are taken in the constructor's order (service, cache, dispatcher, settings
    // repository); a new repository is built on every call.
    return newInstance(cardLocksServiceProvider.get(), cardsCacheProvider.get(), dispatcherProvider.get(), cardSettingsRepositoryProvider.get());
  }

  public static CardLocksRepositoryImpl_Factory create(
      Provider<CardLocksService> cardLocksServiceProvider, Provider<CardsCache> cardsCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider) {
    return new CardLocksRepositoryImpl_Factory(cardLocksServiceProvider, cardsCacheProvider, dispatcherProvider, cardSettingsRepositoryProvider);
  }

  /**
   * Arguments are positional, so they must match the repository constructor's order exactly.
   * CardsCache and CardSettingsRepository are distinct types, which means a swap between them
   * would fail to compile.
   */
  public static CardLocksRepositoryImpl newInstance(CardLocksService cardLocksService,
      CardsCache cardsCache, CoroutineDispatcher dispatcher,
      CardSettingsRepository cardSettingsRepository) {
    return new CardLocksRepositoryImpl(cardLocksService, cardsCache, dispatcher, cardSettingsRepository);
  }
}
