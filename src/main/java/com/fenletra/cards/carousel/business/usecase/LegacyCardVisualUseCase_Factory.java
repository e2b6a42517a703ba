/*
 * Builds LegacyCardVisualUseCase objects for Dagger from three dependencies: a
 * LegacyCardVisualRepository, a GetCardVisualUseCase and a CardsModernisationApiEnabledFlag. The
 * constructor or create() stores one provider for each dependency. Each get() asks every provider
 * once and passes the results to newInstance, which calls the use case constructor directly.
 * Callers that already hold the three objects can call newInstance themselves and skip the
 * providers.
 */
package com.fenletra.cards.carousel.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase;
import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository;

public final class LegacyCardVisualUseCase_Factory implements Factory<LegacyCardVisualUseCase> {
  private final Provider<LegacyCardVisualRepository> legacyCardVisualRepositoryProvider;

  private final Provider<GetCardVisualUseCase> getCardVisualUseCaseProvider;

  private final Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider;

  public LegacyCardVisualUseCase_Factory(
      Provider<LegacyCardVisualRepository> legacyCardVisualRepositoryProvider,
      Provider<GetCardVisualUseCase> getCardVisualUseCaseProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider) {
    this.legacyCardVisualRepositoryProvider = legacyCardVisualRepositoryProvider;
    this.getCardVisualUseCaseProvider = getCardVisualUseCaseProvider;
    this.cardsModernisationApiEnabledFlagProvider = cardsModernisationApiEnabledFlagProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is asked first, then the
   * use case provider, then the flag provider. If one of them throws, the later providers are not
   * asked and no use case is built.
   */
  @Override
  public LegacyCardVisualUseCase get() {
    return newInstance(legacyCardVisualRepositoryProvider.get(), getCardVisualUseCaseProvider.get(), cardsModernisationApiEnabledFlagProvider.get());
  }

  public static LegacyCardVisualUseCase_Factory create(
      Provider<LegacyCardVisualRepository> legacyCardVisualRepositoryProvider,
      Provider<GetCardVisualUseCase> getCardVisualUseCaseProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider) {
    return new LegacyCardVisualUseCase_Factory(legacyCardVisualRepositoryProvider, getCardVisualUseCaseProvider, cardsModernisationApiEnabledFlagProvider);
  }

  /**
   * The argument order must match the LegacyCardVisualUseCase constructor: repository, use case,
   * then flag. Each call returns a new object.
   */
  public static LegacyCardVisualUseCase newInstance(LegacyCardVisualRepository legacyCardVisualRepository,
      GetCardVisualUseCase getCardVisualUseCase, CardsModernisationApiEnabledFlag cardsModernisationApiEnabledFlag) {
    return new LegacyCardVisualUseCase(legacyCardVisualRepository, getCardVisualUseCase, cardsModernisationApiEnabledFlag);
  }
}
