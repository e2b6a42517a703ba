/*
 * Assembles a CardLocksUseCase through CardModule.provideCardLocksUseCase from six inputs held as
 * providers. Three of those inputs are the types other factories here yield: CardLockModel
 * (CardModule_ProvidesCardLockModelFactory), CardLocksMapper
 * (CardModule_ProvideCardLocksMapperFactory) and CardModel (CardModule_ProvideCardModelFactory).
 * Every get() resolves all six providers and passes them to the static provideCardLocksUseCase,
 * which rejects a null result. create() only wraps the constructor.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase;
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapper;
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideCardLocksUseCaseFactory implements Factory<CardLocksUseCase> {
  private final CardModule module;

  private final Provider<CardLocksRepository> cardLocksRepositoryProvider;

  private final Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider;

  // CardLockModel and CardModel are both handed to the use case, so it receives the lock model and
  // the broader card model side by side.
  private final Provider<CardLockModel> cardLockModelProvider;

  private final Provider<CardLocksMapper> cardLocksMapperProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<FetchCardsUseCase> fetchCardsUseCaseProvider;

  // Nothing is resolved here. A provider that would fail to produce its value makes no difference
  // until get() is called.
  public CardModule_ProvideCardLocksUseCaseFactory(CardModule module,
      Provider<CardLocksRepository> cardLocksRepositoryProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<CardLockModel> cardLockModelProvider,
      Provider<CardLocksMapper> cardLocksMapperProvider, Provider<CardModel> cardModelProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider) {
    this.module = module;
    this.cardLocksRepositoryProvider = cardLocksRepositoryProvider;
    this.cardsModernisationApiEnabledFlagProvider = cardsModernisationApiEnabledFlagProvider;
    this.cardLockModelProvider = cardLockModelProvider;
    this.cardLocksMapperProvider = cardLocksMapperProvider;
    this.cardModelProvider = cardModelProvider;
    this.fetchCardsUseCaseProvider = fetchCardsUseCaseProvider;
  }

  @Override
  public CardLocksUseCase get() {
    // Every provider is resolved before the module runs, even for inputs the use case may not
    // touch in a given call. An exception from any of them aborts construction, and the providers
    // after it are not asked.
    return provideCardLocksUseCase(module, cardLocksRepositoryProvider.get(), cardsModernisationApiEnabledFlagProvider.get(), cardLockModelProvider.get(), cardLocksMapperProvider.get(), cardModelProvider.get(), fetchCardsUseCaseProvider.get());
  }

  // Mirrors the constructor parameter by parameter. The six provider types are all distinct, so
  // the compiler rejects a value passed in the wrong slot.
  public static CardModule_ProvideCardLocksUseCaseFactory create(CardModule module,
      Provider<CardLocksRepository> cardLocksRepositoryProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<CardLockModel> cardLockModelProvider,
      Provider<CardLocksMapper> cardLocksMapperProvider, Provider<CardModel> cardModelProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider) {
    return new CardModule_ProvideCardLocksUseCaseFactory(module, cardLocksRepositoryProvider, cardsModernisationApiEnabledFlagProvider, cardLockModelProvider, cardLocksMapperProvider, cardModelProvider, fetchCardsUseCaseProvider);
  }

  public static CardLocksUseCase provideCardLocksUseCase(CardModule instance,
      CardLocksRepository cardLocksRepository,
      CardsModernisationApiEnabledFlag cardsModernisationApiEnabledFlag,
      CardLockModel cardLockModel, CardLocksMapper cardLocksMapper, CardModel cardModel,
      FetchCardsUseCase fetchCardsUseCase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never see a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideCardLocksUseCase(cardLocksRepository, cardsModernisationApiEnabledFlag, cardLockModel, cardLocksMapper, cardModel, fetchCardsUseCase));
  }
}
