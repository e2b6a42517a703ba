/*
 * Builds CarouselUseCaseImpl objects for Dagger from three dependencies: a FetchCardsUseCase, a
 * CardModel and a CardsModernisationApiEnabledFlag. The constructor or create() stores the three
 * providers unchanged. Each get() resolves them in that order and passes the results to
 * newInstance, which calls the CarouselUseCaseImpl constructor. Changing that constructor's
 * parameters means changing the fields, the constructor and both static methods here together.
 */
package com.fenletra.cards.carousel.business.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase;
import com.fenletra.netbank.business.cardsettings.card.CardModel;

public final class CarouselUseCaseImpl_Factory implements Factory<CarouselUseCaseImpl> {
  private final Provider<FetchCardsUseCase> fetchCardUseCaseProvider;

  /**
   * CardModel is taken from its own provider rather than created here, so the use case receives
   * whatever instance that provider binding yields.
   */
  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider;

  public CarouselUseCaseImpl_Factory(Provider<FetchCardsUseCase> fetchCardUseCaseProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider) {
    this.fetchCardUseCaseProvider = fetchCardUseCaseProvider;
    this.cardModelProvider = cardModelProvider;
    this.cardsModernisationApiEnabledFlagProvider = cardsModernisationApiEnabledFlagProvider;
  }

  /**
   * The arguments are evaluated left to right. A provider that throws stops the later providers
   * from being asked, and no use case is built.
   */
  @Override
  public CarouselUseCaseImpl get() {
    return newInstance(fetchCardUseCaseProvider.get(), cardModelProvider.get(), cardsModernisationApiEnabledFlagProvider.get());
  }

  public static CarouselUseCaseImpl_Factory create(
      Provider<FetchCardsUseCase> fetchCardUseCaseProvider, Provider<CardModel> cardModelProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider) {
    return new CarouselUseCaseImpl_Factory(fetchCardUseCaseProvider, cardModelProvider, cardsModernisationApiEnabledFlagProvider);
  }

  /**
   * Takes ready objects in the same order as the CarouselUseCaseImpl constructor. It returns a new
   * instance on every call.
   */
  public static CarouselUseCaseImpl newInstance(FetchCardsUseCase fetchCardUseCase,
      CardModel cardModel, CardsModernisationApiEnabledFlag cardsModernisationApiEnabledFlag) {
    return new CarouselUseCaseImpl(fetchCardUseCase, cardModel, cardsModernisationApiEnabledFlag);
  }
}
