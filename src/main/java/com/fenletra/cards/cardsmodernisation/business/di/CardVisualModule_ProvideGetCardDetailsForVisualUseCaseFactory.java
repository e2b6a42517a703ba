/*
 * Supplies GetCardDetailsForVisualUseCase through Dagger's Factory interface by calling the
 * provide method on the CardVisualModule singleton instead of a constructor. get() takes a
 * CardsExperienceRepository from the stored provider and hands it to the static provide method.
 * create() wraps a provider, while the static method serves callers that already hold a
 * repository.
 */
package com.fenletra.cards.cardsmodernisation.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.business.usecase.GetCardDetailsForVisualUseCase;
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository;

public final class CardVisualModule_ProvideGetCardDetailsForVisualUseCaseFactory implements Factory<GetCardDetailsForVisualUseCase> {
  private final Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider;

  public CardVisualModule_ProvideGetCardDetailsForVisualUseCaseFactory(
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider) {
    this.cardsExperienceRepositoryProvider = cardsExperienceRepositoryProvider;
  }

  @Override
  public GetCardDetailsForVisualUseCase get() {
    return provideGetCardDetailsForVisualUseCase(cardsExperienceRepositoryProvider.get());
  }

  public static CardVisualModule_ProvideGetCardDetailsForVisualUseCaseFactory create(
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider) {
    return new CardVisualModule_ProvideGetCardDetailsForVisualUseCaseFactory(cardsExperienceRepositoryProvider);
  }

  public static GetCardDetailsForVisualUseCase provideGetCardDetailsForVisualUseCase(
      CardsExperienceRepository cardsExperienceRepository) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so a null
    // use case never reaches consumers of this binding.
    return Preconditions.checkNotNull(CardVisualModule.INSTANCE.provideGetCardDetailsForVisualUseCase(cardsExperienceRepository));
  }
}
