/*
 * Builds CardsExperienceRepositoryImpl from a CardsExperienceService and the cards cache. Unlike
 * the sibling repository factories, it takes no dispatcher. get() resolves both providers and
 * hands the values to newInstance.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache;
import com.fenletra.cards.cardsmodernisation.data.services.CardsExperienceService;

public final class CardsExperienceRepositoryImpl_Factory implements Factory<CardsExperienceRepositoryImpl> {
  /**
   * Despite its name, this field holds the provider of CardsExperienceService.
   */
  private final Provider<CardsExperienceService> cardsServiceModernisedProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  public CardsExperienceRepositoryImpl_Factory(
      Provider<CardsExperienceService> cardsServiceModernisedProvider,
      Provider<CardsCache> cardsCacheProvider) {
    this.cardsServiceModernisedProvider = cardsServiceModernisedProvider;
    this.cardsCacheProvider = cardsCacheProvider;
  }

  @Override
  public CardsExperienceRepositoryImpl get() {
    // Resolves both providers on each call, so every call constructs a separate repository.
    return newInstance(cardsServiceModernisedProvider.get(), cardsCacheProvider.get());
  }

  public static CardsExperienceRepositoryImpl_Factory create(
      Provider<CardsExperienceService> cardsServiceModernisedProvider,
      Provider<CardsCache> cardsCacheProvider) {
    return new CardsExperienceRepositoryImpl_Factory(cardsServiceModernisedProvider, cardsCacheProvider);
  }

  public static CardsExperienceRepositoryImpl newInstance(
      CardsExperienceService cardsServiceModernised, CardsCache cardsCache) {
    return new CardsExperienceRepositoryImpl(cardsServiceModernised, cardsCache);
  }
}
