/*
 * Assembles ManageCardsUseCaseImpl from nine collaborators: a dispatcher source, the cards and
 * card-visual repositories, the Click to Pay data and content repositories, a ClickToPayMapper, a
 * ClickToPayContentMapper, a content provider and a validator. It takes the same nine types as the
 * hub factory but in a different order, starting with the dispatcher and the cards repository.
 * get() resolves every provider and passes the values to newInstance, which calls the use case
 * constructor.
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

public final class ManageCardsUseCaseImpl_Factory implements Factory<ManageCardsUseCaseImpl> {
  /**
   * Supplies the coroutine dispatcher source, resolved fresh along with the others on each get().
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<ClickToPayRepository> repositoryProvider;

  /**
   * Typed to ClickToPayMapper; the ClickToPayContentMapper arrives separately through
   * contentMapperProvider, so the two are not interchangeable.
   */
  private final Provider<ClickToPayMapper> mapperProvider;

  private final Provider<CardVisualMapRepository> cardVisualMapRepositoryProvider;

  private final Provider<ClickToPayContentRepository> contentRepositoryProvider;

  private final Provider<ClickToPayValidator> validatorProvider;

  private final Provider<ClickToPayContentMapper> contentMapperProvider;

  /**
   * A Provider of ClickToPayContentProvider, not the content provider itself; the value is fetched
   * in get().
   */
  private final Provider<ClickToPayContentProvider> contentProvider;

  /**
   * Keeps the nine providers without invoking them, so constructing the factory creates none of
   * the dependencies.
   */
  public ManageCardsUseCaseImpl_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<ClickToPayMapper> mapperProvider,
      Provider<CardVisualMapRepository> cardVisualMapRepositoryProvider,
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<ClickToPayValidator> validatorProvider,
      Provider<ClickToPayContentMapper> contentMapperProvider,
      Provider<ClickToPayContentProvider> contentProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cardVisualMapRepositoryProvider = cardVisualMapRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.validatorProvider = validatorProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public ManageCardsUseCaseImpl get() {
    // Every call resolves all nine providers and returns a new ManageCardsUseCaseImpl. For
    // example, calling get() twice produces two use cases even if each provider hands back the
    // same objects both times.
    return newInstance(dispatcherProvider.get(), cardsRepositoryProvider.get(), repositoryProvider.get(), mapperProvider.get(), cardVisualMapRepositoryProvider.get(), contentRepositoryProvider.get(), validatorProvider.get(), contentMapperProvider.get(), contentProvider.get());
  }

  public static ManageCardsUseCaseImpl_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<ClickToPayMapper> mapperProvider,
      Provider<CardVisualMapRepository> cardVisualMapRepositoryProvider,
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<ClickToPayValidator> validatorProvider,
      Provider<ClickToPayContentMapper> contentMapperProvider,
      Provider<ClickToPayContentProvider> contentProvider) {
    return new ManageCardsUseCaseImpl_Factory(dispatcherProvider, cardsRepositoryProvider, repositoryProvider, mapperProvider, cardVisualMapRepositoryProvider, contentRepositoryProvider, validatorProvider, contentMapperProvider, contentProvider);
  }

  /**
   * With nine distinct parameter types, copying the hub factory's argument order here would fail
   * to compile rather than silently swap dependencies.
   */
  public static ManageCardsUseCaseImpl newInstance(CoroutinesDispatcherProvider dispatcher,
      CardsRepository cardsRepository, ClickToPayRepository repository, ClickToPayMapper mapper,
      CardVisualMapRepository cardVisualMapRepository, ClickToPayContentRepository contentRepository,
      ClickToPayValidator validator, ClickToPayContentMapper contentMapper,
      ClickToPayContentProvider contentProvider) {
    return new ManageCardsUseCaseImpl(dispatcher, cardsRepository, repository, mapper, cardVisualMapRepository, contentRepository, validator, contentMapper, contentProvider);
  }
}
