/*
 * Builds CardsRepositoryImpl objects for Dagger from a CarouselCardsHelixServices and a
 * CardsCache. The constructor stores the two providers. get() resolves the services provider and
 * then the cache provider, and passes both to newInstance, which calls the repository constructor.
 */
package com.fenletra.cards.carousel.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.data.services.CarouselCardsHelixServices;
import com.fenletra.netbank.feature.cards.CardsCache;

public final class CardsRepositoryImpl_Factory implements Factory<CardsRepositoryImpl> {
  private final Provider<CarouselCardsHelixServices> cardsHelixServicesProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  public CardsRepositoryImpl_Factory(Provider<CarouselCardsHelixServices> cardsHelixServicesProvider,
      Provider<CardsCache> cardsCacheProvider) {
    this.cardsHelixServicesProvider = cardsHelixServicesProvider;
    this.cardsCacheProvider = cardsCacheProvider;
  }

  /**
   * A new repository is made on every call. Whether two repositories share one cache depends on
   * what the CardsCache provider returns.
   */
  @Override
  public CardsRepositoryImpl get() {
    return newInstance(cardsHelixServicesProvider.get(), cardsCacheProvider.get());
  }

  public static CardsRepositoryImpl_Factory create(
      Provider<CarouselCardsHelixServices> cardsHelixServicesProvider,
      Provider<CardsCache> cardsCacheProvider) {
    return new CardsRepositoryImpl_Factory(cardsHelixServicesProvider, cardsCacheProvider);
  }

  /**
   * Builds the repository directly from ready objects, without the providers.
   */
  public static CardsRepositoryImpl newInstance(CarouselCardsHelixServices cardsHelixServices,
      CardsCache cardsCache) {
    return new CardsRepositoryImpl(cardsHelixServices, cardsCache);
  }
}
