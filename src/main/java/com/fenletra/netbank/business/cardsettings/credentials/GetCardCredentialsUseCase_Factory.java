/*
 * Builds GetCardCredentialsUseCase objects from four injected providers: a credentials repository,
 * the card model, the modernisation API flag and a coroutine dispatcher. create wraps the
 * providers in a new factory, get pulls one value from each and passes them to newInstance, which
 * calls the use case constructor directly. Unlike the argument-free mapper factories, this one
 * keeps no shared instance, so each create call yields a separate factory.
 */
package com.fenletra.netbank.business.cardsettings.credentials;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;

import kotlinx.coroutines.CoroutineDispatcher;

/** Factory for {@link GetCardCredentialsUseCase}. */
public final class GetCardCredentialsUseCase_Factory implements Factory<GetCardCredentialsUseCase> {
  /**
   * Providers are stored rather than resolved, so nothing is fetched until get runs.
   */
  private final Provider<CardCredentialsRepository> repositoryProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardsModernisationApiEnabledFlag> featureFlagProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCardCredentialsUseCase_Factory(
      Provider<CardCredentialsRepository> repositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cardModelProvider = cardModelProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCardCredentialsUseCase get() {
    // Each get asks all four providers again, left to right in Java argument order; whether the
    // repository or dispatcher is shared between use cases depends on how those providers are
    // bound.
    return newInstance(repositoryProvider.get(), cardModelProvider.get(), featureFlagProvider.get(), dispatcherProvider.get());
  }

  public static GetCardCredentialsUseCase_Factory create(
      Provider<CardCredentialsRepository> repositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCardCredentialsUseCase_Factory(repositoryProvider, cardModelProvider, featureFlagProvider, dispatcherProvider);
  }

  public static GetCardCredentialsUseCase newInstance(CardCredentialsRepository repository,
      CardModel cardModel, CardsModernisationApiEnabledFlag featureFlag,
      CoroutineDispatcher dispatcher) {
    return new GetCardCredentialsUseCase(repository, cardModel, featureFlag, dispatcher);
  }
}
