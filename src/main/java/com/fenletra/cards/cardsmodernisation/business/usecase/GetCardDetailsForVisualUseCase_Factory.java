/*
 * Builds GetCardDetailsForVisualUseCase objects by calling its constructor with two dependencies,
 * a CardsExperienceRepository and a kotlinx CoroutineDispatcher. get() draws one value from each
 * provider on every call and passes them to newInstance, so each call returns a new use case.
 * create() only wraps the two providers, and nothing is read from them until get() runs.
 */
package com.fenletra.cards.cardsmodernisation.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCardDetailsForVisualUseCase_Factory implements Factory<GetCardDetailsForVisualUseCase> {
  private final Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCardDetailsForVisualUseCase_Factory(
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.cardsExperienceRepositoryProvider = cardsExperienceRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCardDetailsForVisualUseCase get() {
    // The repository goes first and the dispatcher second, in the same order as the newInstance
    // and constructor parameters.
    return newInstance(cardsExperienceRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetCardDetailsForVisualUseCase_Factory create(
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCardDetailsForVisualUseCase_Factory(cardsExperienceRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetCardDetailsForVisualUseCase newInstance(
      CardsExperienceRepository cardsExperienceRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetCardDetailsForVisualUseCase(cardsExperienceRepository, coroutineDispatcher);
  }
}
