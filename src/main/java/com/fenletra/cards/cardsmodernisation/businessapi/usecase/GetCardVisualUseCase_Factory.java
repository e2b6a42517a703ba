/*
 * Builds GetCardVisualUseCase objects by calling its constructor with a CardVisualRepository and a
 * kotlinx CoroutineDispatcher. get() draws both values from the stored providers on each call and
 * passes them to newInstance, so every call returns a new use case. create() only wraps the
 * providers.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCardVisualUseCase_Factory implements Factory<GetCardVisualUseCase> {
  private final Provider<CardVisualRepository> cardVisualRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCardVisualUseCase_Factory(Provider<CardVisualRepository> cardVisualRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.cardVisualRepositoryProvider = cardVisualRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCardVisualUseCase get() {
    // Nothing is cached here. Two get() calls produce two use cases, each with whatever repository
    // and dispatcher the providers hand back at that moment.
    return newInstance(cardVisualRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetCardVisualUseCase_Factory create(
      Provider<CardVisualRepository> cardVisualRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCardVisualUseCase_Factory(cardVisualRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Code that already holds both dependencies can call this directly to build a use case without
   * providers.
   */
  public static GetCardVisualUseCase newInstance(CardVisualRepository cardVisualRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetCardVisualUseCase(cardVisualRepository, coroutineDispatcher);
  }
}
