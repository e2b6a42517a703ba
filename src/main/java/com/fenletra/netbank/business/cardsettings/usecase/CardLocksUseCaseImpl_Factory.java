package com.fenletra.netbank.business.cardsettings.usecase;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase;
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapper;

import kotlinx.coroutines.CoroutineDispatcher;

/** Factory for {@link CardLocksUseCaseImpl}. */
public final class CardLocksUseCaseImpl_Factory implements Factory<CardLocksUseCaseImpl> {
  private final Provider2<CardLocksRepository> repositoryProvider;

  private final Provider2<CardsModernisationApiEnabledFlag> featureFlagProvider;

  private final Provider2<CardLockModel> cardLockModelProvider;

  private final Provider2<CardModel> cardModelProvider;

  private final Provider2<FetchCardsUseCase> fetchCardsUseCaseProvider;

  private final Provider2<CardLocksMapper> mapperProvider;

  private final Provider2<CoroutineDispatcher> dispatcherProvider;

  public CardLocksUseCaseImpl_Factory(Provider2<CardLocksRepository> repositoryProvider,
      Provider2<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider2<CardLockModel> cardLockModelProvider, Provider2<CardModel> cardModelProvider,
      Provider2<FetchCardsUseCase> fetchCardsUseCaseProvider,
      Provider2<CardLocksMapper> mapperProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.cardLockModelProvider = cardLockModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.fetchCardsUseCaseProvider = fetchCardsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all seven providers on each call and builds a new use case; the factory caches
   * nothing, so any sharing rests on how the providers are scoped.
   */
  @Override
  public CardLocksUseCaseImpl get() {
    // Order is repository, flag, lock model, card model, fetch use case, mapper, dispatcher; it
    // has to match the constructor.
    return newInstance(repositoryProvider.get(), featureFlagProvider.get(), cardLockModelProvider.get(), cardModelProvider.get(), fetchCardsUseCaseProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Makes a new factory with its own providers each time, unlike the shared mapper factories.
   */
  public static CardLocksUseCaseImpl_Factory create(
      Provider2<CardLocksRepository> repositoryProvider,
      Provider2<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider2<CardLockModel> cardLockModelProvider, Provider2<CardModel> cardModelProvider,
      Provider2<FetchCardsUseCase> fetchCardsUseCaseProvider,
      Provider2<CardLocksMapper> mapperProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider) {
    return new CardLocksUseCaseImpl_Factory(repositoryProvider, featureFlagProvider, cardLockModelProvider, cardModelProvider, fetchCardsUseCaseProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Works from values already resolved, so callers outside injection can build the use case by
   * hand.
   */
  public static CardLocksUseCaseImpl newInstance(CardLocksRepository repository,
      CardsModernisationApiEnabledFlag featureFlag, CardLockModel cardLockModel,
      CardModel cardModel, FetchCardsUseCase fetchCardsUseCase, CardLocksMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new CardLocksUseCaseImpl(repository, featureFlag, cardLockModel, cardModel, fetchCardsUseCase, mapper, dispatcher);
  }
}
