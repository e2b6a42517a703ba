/*
 * Supplies GetCardVisualUseCase from a CardVisualRepository by calling provideGetCardVisualUseCase
 * on the CardsVisualBusinessModule singleton rather than a constructor. get() reads the repository
 * provider each time and forwards the value to the static method. create() wraps a provider.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase;
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository;

public final class CardsVisualBusinessModule_ProvideGetCardVisualUseCaseFactory implements Factory<GetCardVisualUseCase> {
  private final Provider<CardVisualRepository> cardVisualRepositoryProvider;

  public CardsVisualBusinessModule_ProvideGetCardVisualUseCaseFactory(
      Provider<CardVisualRepository> cardVisualRepositoryProvider) {
    this.cardVisualRepositoryProvider = cardVisualRepositoryProvider;
  }

  @Override
  public GetCardVisualUseCase get() {
    return provideGetCardVisualUseCase(cardVisualRepositoryProvider.get());
  }

  public static CardsVisualBusinessModule_ProvideGetCardVisualUseCaseFactory create(
      Provider<CardVisualRepository> cardVisualRepositoryProvider) {
    return new CardsVisualBusinessModule_ProvideGetCardVisualUseCaseFactory(cardVisualRepositoryProvider);
  }

  public static GetCardVisualUseCase provideGetCardVisualUseCase(
      CardVisualRepository cardVisualRepository) {
    // checkNotNull turns a null returned by the module into a NullPointerException here, at the
    // point where the use case is provided.
    return Preconditions.checkNotNull(CardsVisualBusinessModule.INSTANCE.provideGetCardVisualUseCase(cardVisualRepository));
  }
}
