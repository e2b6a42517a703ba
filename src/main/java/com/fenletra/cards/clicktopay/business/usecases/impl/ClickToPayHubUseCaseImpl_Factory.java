/*
 * Assembles a ClickToPayHubUseCaseImpl from nine collaborators: a coroutine dispatcher source,
 * Click to Pay content and data repositories, the cards and card-visual repositories, two mappers,
 * a content provider and a validator. The factory holds only Provider wrappers and resolves them
 * inside get(). It then passes the values to newInstance, which calls the use case constructor in
 * a fixed argument order. create() and the public constructor both build a factory from the same
 * nine providers.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository;
import com.fenletra.cards.carousel.dataapi.CardsRepository;
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper;
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class ClickToPayHubUseCaseImpl_Factory implements Factory<ClickToPayHubUseCaseImpl> {
  /**
   * Source of coroutine dispatchers for the use case; like every field here it is resolved anew on
   * each get().
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ClickToPayContentRepository> contentRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<ClickToPayRepository> repositoryProvider;

  private final Provider<ClickToPayContentMapper> contentMapperProvider;

  private final Provider<ClickToPayMapper> mapperProvider;

  /**
   * Despite its name this field is a Provider of ClickToPayContentProvider, so it is dereferenced
   * with get() like the other eight.
   */
  private final Provider<ClickToPayContentProvider> contentProvider;

  private final Provider<ClickToPayValidator> validatorProvider;

  private final Provider<CardVisualMapRepository> cardVisualMapRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates none of the
   * nine dependencies.
   */
  public ClickToPayHubUseCaseImpl_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<ClickToPayContentMapper> contentMapperProvider,
      Provider<ClickToPayMapper> mapperProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<ClickToPayValidator> validatorProvider,
      Provider<CardVisualMapRepository> cardVisualMapRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.mapperProvider = mapperProvider;
    this.contentProvider = contentProvider;
    this.validatorProvider = validatorProvider;
    this.cardVisualMapRepositoryProvider = cardVisualMapRepositoryProvider;
  }

  @Override
  public ClickToPayHubUseCaseImpl get() {
    // Providers are resolved left to right in the constructor's parameter order, and a new use
    // case is built each time. For example, two get() calls yield two distinct
    // ClickToPayHubUseCaseImpl objects even when every provider returns the same dependencies.
    return newInstance(dispatcherProvider.get(), contentRepositoryProvider.get(), cardsRepositoryProvider.get(), repositoryProvider.get(), contentMapperProvider.get(), mapperProvider.get(), contentProvider.get(), validatorProvider.get(), cardVisualMapRepositoryProvider.get());
  }

  public static ClickToPayHubUseCaseImpl_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<ClickToPayContentMapper> contentMapperProvider,
      Provider<ClickToPayMapper> mapperProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<ClickToPayValidator> validatorProvider,
      Provider<CardVisualMapRepository> cardVisualMapRepositoryProvider) {
    return new ClickToPayHubUseCaseImpl_Factory(dispatcherProvider, contentRepositoryProvider, cardsRepositoryProvider, repositoryProvider, contentMapperProvider, mapperProvider, contentProvider, validatorProvider, cardVisualMapRepositoryProvider);
  }

  /**
   * Each of the nine parameters has a distinct type, so an order that disagrees with the
   * ClickToPayHubUseCaseImpl constructor fails to compile instead of passing a dependency into the
   * wrong slot.
   */
  public static ClickToPayHubUseCaseImpl newInstance(CoroutinesDispatcherProvider dispatcher,
      ClickToPayContentRepository contentRepository, CardsRepository cardsRepository,
      ClickToPayRepository repository, ClickToPayContentMapper contentMapper,
      ClickToPayMapper mapper, ClickToPayContentProvider contentProvider, ClickToPayValidator validator,
      CardVisualMapRepository cardVisualMapRepository) {
    return new ClickToPayHubUseCaseImpl(dispatcher, contentRepository, cardsRepository, repository, contentMapper, mapper, contentProvider, validator, cardVisualMapRepository);
  }
}
