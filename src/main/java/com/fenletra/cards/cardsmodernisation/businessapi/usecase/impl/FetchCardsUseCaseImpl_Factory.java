/*
 * Builds FetchCardsUseCaseImpl objects for Dagger's injection graph from four dependencies: a
 * cards repository, a card lifetime, a mapper from cards responses to domain objects, and a
 * dispatcher provider. The graph calls create once to bind four providers. It then calls get
 * whenever a use case is needed. get pulls one value from each provider and hands them to
 * newInstance, which runs the constructor. newInstance is static, so code that already holds the
 * four dependencies can build a use case without a factory object.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.usecase.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.mapper.GetCardsResponseToDomainMapper;
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.storage.cache.CardLifetime;

public final class FetchCardsUseCaseImpl_Factory implements Factory<FetchCardsUseCaseImpl> {
  /**
   * The four fields hold providers rather than resolved values, so every get call asks each
   * provider again. Whether that returns a shared or fresh dependency depends on the provider
   * passed in, not on this class.
   */
  private final Provider<CardsExperienceRepository> repositoryProvider;

  private final Provider<CardLifetime> cardLifetimeProvider;

  private final Provider<GetCardsResponseToDomainMapper> getCardsResponseToDomainMapperProvider;

  private final Provider<CoroutinesDispatcherProvider> useCaseDispatcherProvider;

  public FetchCardsUseCaseImpl_Factory(Provider<CardsExperienceRepository> repositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider,
      Provider<GetCardsResponseToDomainMapper> getCardsResponseToDomainMapperProvider,
      Provider<CoroutinesDispatcherProvider> useCaseDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cardLifetimeProvider = cardLifetimeProvider;
    this.getCardsResponseToDomainMapperProvider = getCardsResponseToDomainMapperProvider;
    this.useCaseDispatcherProvider = useCaseDispatcherProvider;
  }

  @Override
  public FetchCardsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried first and the
    // dispatcher provider last. Each get call yields a distinct use case because newInstance runs
    // the constructor.
    return newInstance(repositoryProvider.get(), cardLifetimeProvider.get(), getCardsResponseToDomainMapperProvider.get(), useCaseDispatcherProvider.get());
  }

  public static FetchCardsUseCaseImpl_Factory create(Provider<CardsExperienceRepository> repositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider,
      Provider<GetCardsResponseToDomainMapper> getCardsResponseToDomainMapperProvider,
      Provider<CoroutinesDispatcherProvider> useCaseDispatcherProvider) {
    return new FetchCardsUseCaseImpl_Factory(repositoryProvider, cardLifetimeProvider, getCardsResponseToDomainMapperProvider, useCaseDispatcherProvider);
  }

  /**
   * The argument order here must match the FetchCardsUseCaseImpl constructor.
   */
  public static FetchCardsUseCaseImpl newInstance(CardsExperienceRepository repository,
      CardLifetime cardLifetime, GetCardsResponseToDomainMapper getCardsResponseToDomainMapper,
      CoroutinesDispatcherProvider useCaseDispatcher) {
    return new FetchCardsUseCaseImpl(repository, cardLifetime, getCardsResponseToDomainMapper, useCaseDispatcher);
  }
}
