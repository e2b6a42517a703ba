package com.fenletra.cards.carousel.data;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.carousel.data.services.CarouselCardsHelixServices;
import com.fenletra.netbank.feature.cards.CardsCache;

/**
 * Factory for CardsRepositoryImpl, combining the carousel Helix services with the cards cache.
 */
public final class CardsRepositoryImpl_Factory implements Factory<CardsRepositoryImpl> {
  private final Provider2<CarouselCardsHelixServices> cardsHelixServicesProvider;

  private final Provider2<CardsCache> cardsCacheProvider;

  public CardsRepositoryImpl_Factory(Provider2<CarouselCardsHelixServices> cardsHelixServicesProvider,
      Provider2<CardsCache> cardsCacheProvider) {
    this.cardsHelixServicesProvider = cardsHelixServicesProvider;
    this.cardsCacheProvider = cardsCacheProvider;
  }

  @Override
  public CardsRepositoryImpl get() {
    // Services and cache are fetched from their providers per call, so each repository gets
    // whatever scope those providers give.
    return newInstance(cardsHelixServicesProvider.get(), cardsCacheProvider.get());
  }

  public static CardsRepositoryImpl_Factory create(
      Provider2<CarouselCardsHelixServices> cardsHelixServicesProvider,
      Provider2<CardsCache> cardsCacheProvider) {
    return new CardsRepositoryImpl_Factory(cardsHelixServicesProvider, cardsCacheProvider);
  }

  /**
   * Direct construction path with concrete dependencies, used by get().
   */
  public static CardsRepositoryImpl newInstance(CarouselCardsHelixServices cardsHelixServices,
      CardsCache cardsCache) {
    return new CardsRepositoryImpl(cardsHelixServices, cardsCache);
  }
}
