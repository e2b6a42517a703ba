/*
 * Builds CardVisualMapRepositoryImpl objects for Dagger from four parts: a
 * CardsCarouselContentService, a CardVisualLocalContentProvider, a CardVisualCache and a
 * CoroutineScope. The constructor or create() stores the four providers. Each get() resolves them
 * in that order and passes them to newInstance, which calls the repository constructor and returns
 * a new object every time.
 */
package com.fenletra.cards.carousel.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.data.provider.CardVisualLocalContentProvider;
import com.fenletra.cards.carousel.data.services.CardsCarouselContentService;

import kotlinx.coroutines.CoroutineScope;

public final class CardVisualMapRepositoryImpl_Factory implements Factory<CardVisualMapRepositoryImpl> {
  private final Provider<CardsCarouselContentService> serviceProvider;

  /**
   * Despite its name, this field is the Dagger Provider. Its get() yields the
   * CardVisualLocalContentProvider that is passed to the repository.
   */
  private final Provider<CardVisualLocalContentProvider> localContentProvider;

  /**
   * The unqualified CardVisualCache resolves to this package's type, the same type that
   * CacheModule_ProvidesCardVisualCacheFactory returns.
   */
  private final Provider<CardVisualCache> cacheProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CardVisualMapRepositoryImpl_Factory(
      Provider<CardsCarouselContentService> serviceProvider,
      Provider<CardVisualLocalContentProvider> localContentProvider,
      Provider<CardVisualCache> cacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.serviceProvider = serviceProvider;
    this.localContentProvider = localContentProvider;
    this.cacheProvider = cacheProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Providers are asked left to right. If any of them throws, no repository is created and the
   * later providers are not asked.
   */
  @Override
  public CardVisualMapRepositoryImpl get() {
    return newInstance(serviceProvider.get(), localContentProvider.get(), cacheProvider.get(), coroutineScopeProvider.get());
  }

  public static CardVisualMapRepositoryImpl_Factory create(
      Provider<CardsCarouselContentService> serviceProvider,
      Provider<CardVisualLocalContentProvider> localContentProvider,
      Provider<CardVisualCache> cacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CardVisualMapRepositoryImpl_Factory(serviceProvider, localContentProvider, cacheProvider, coroutineScopeProvider);
  }

  /**
   * Callers holding all four objects can build the repository here without the providers. The
   * parameters follow the constructor order.
   */
  public static CardVisualMapRepositoryImpl newInstance(CardsCarouselContentService service,
      CardVisualLocalContentProvider localContentProvider, CardVisualCache cache,
      CoroutineScope coroutineScope) {
    return new CardVisualMapRepositoryImpl(service, localContentProvider, cache, coroutineScope);
  }
}
