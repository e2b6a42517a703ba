/*
 * Assembles CardLocksUseCaseImpl from seven providers: the card locks repository, the
 * modernisation API flag, the card lock model, the card model, the fetch cards use case, the locks
 * mapper and a coroutine dispatcher. create wraps them in a new factory; get resolves every
 * provider on each call and passes the results to newInstance, which forwards them unchanged to
 * the use case constructor. Nothing is cached, so each get yields a distinct use case.
 */
package com.fenletra.netbank.business.cardsettings.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase;
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapper;

import kotlinx.coroutines.CoroutineDispatcher;

/** Factory for {@link CardLocksUseCaseImpl}. */
public final class CardLocksUseCaseImpl_Factory implements Factory<CardLocksUseCaseImpl> {
  private final Provider<CardLocksRepository> repositoryProvider;

  private final Provider<CardsModernisationApiEnabledFlag> featureFlagProvider;

  private final Provider<CardLockModel> cardLockModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<FetchCardsUseCase> fetchCardsUseCaseProvider;

  /**
   * The mapper provider is typed on the CardLocksMapper interface, so the concrete mapper supplied
   * here is decided by the binding, not by this factory.
   */
  private final Provider<CardLocksMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CardLocksUseCaseImpl_Factory(Provider<CardLocksRepository> repositoryProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider<CardLockModel> cardLockModelProvider, Provider<CardModel> cardModelProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider,
      Provider<CardLocksMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.cardLockModelProvider = cardLockModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.fetchCardsUseCaseProvider = fetchCardsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardLocksUseCaseImpl get() {
    // Providers are resolved left to right in the order their fields are declared; an exception
    // from one provider stops construction before later ones run.
    return newInstance(repositoryProvider.get(), featureFlagProvider.get(), cardLockModelProvider.get(), cardModelProvider.get(), fetchCardsUseCaseProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static CardLocksUseCaseImpl_Factory create(
      Provider<CardLocksRepository> repositoryProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider<CardLockModel> cardLockModelProvider, Provider<CardModel> cardModelProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider,
      Provider<CardLocksMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CardLocksUseCaseImpl_Factory(repositoryProvider, featureFlagProvider, cardLockModelProvider, cardModelProvider, fetchCardsUseCaseProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the use case without going through
   * providers; parameter order must stay aligned with the constructor.
   */
  public static CardLocksUseCaseImpl newInstance(CardLocksRepository repository,
      CardsModernisationApiEnabledFlag featureFlag, CardLockModel cardLockModel,
      CardModel cardModel, FetchCardsUseCase fetchCardsUseCase, CardLocksMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new CardLocksUseCaseImpl(repository, featureFlag, cardLockModel, cardModel, fetchCardsUseCase, mapper, dispatcher);
  }
}
