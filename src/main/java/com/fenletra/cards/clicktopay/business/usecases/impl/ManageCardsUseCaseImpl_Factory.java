package com.fenletra.cards.clicktopay.business.usecases.impl;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository;
import com.fenletra.cards.carousel.dataapi.CardsRepository;
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper;
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Builds the manage-cards use case from nine providers. It uses the same types as the hub factory
 * but in a different order.
 */
public final class ManageCardsUseCaseImpl_Factory implements Factory<ManageCardsUseCaseImpl> {
  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider2<CardsRepository> cardsRepositoryProvider;

  private final Provider2<ClickToPayRepository> repositoryProvider;

  private final Provider2<ClickToPayMapper> mapperProvider;

  private final Provider2<CardVisualMapRepository> cardVisualMapRepositoryProvider;

  private final Provider2<ClickToPayContentRepository> contentRepositoryProvider;

  private final Provider2<ClickToPayValidator> validatorProvider;

  private final Provider2<ClickToPayContentMapper> contentMapperProvider;

  private final Provider2<ClickToPayContentProvider> contentProvider;

  public ManageCardsUseCaseImpl_Factory(Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<CardsRepository> cardsRepositoryProvider,
      Provider2<ClickToPayRepository> repositoryProvider,
      Provider2<ClickToPayMapper> mapperProvider,
      Provider2<CardVisualMapRepository> cardVisualMapRepositoryProvider,
      Provider2<ClickToPayContentRepository> contentRepositoryProvider,
      Provider2<ClickToPayValidator> validatorProvider,
      Provider2<ClickToPayContentMapper> contentMapperProvider,
      Provider2<ClickToPayContentProvider> contentProvider) {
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

  /**
   * The constructor parameter order, dispatcher, cards, repository, mapper and so on, differs from
   * the hub use case, so keep this list aligned with newInstance.
   */
  @Override
  public ManageCardsUseCaseImpl get() {
    // Every provider is resolved again on each call, and nothing is cached here.
    return newInstance(dispatcherProvider.get(), cardsRepositoryProvider.get(), repositoryProvider.get(), mapperProvider.get(), cardVisualMapRepositoryProvider.get(), contentRepositoryProvider.get(), validatorProvider.get(), contentMapperProvider.get(), contentProvider.get());
  }

  public static ManageCardsUseCaseImpl_Factory create(
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<CardsRepository> cardsRepositoryProvider,
      Provider2<ClickToPayRepository> repositoryProvider,
      Provider2<ClickToPayMapper> mapperProvider,
      Provider2<CardVisualMapRepository> cardVisualMapRepositoryProvider,
      Provider2<ClickToPayContentRepository> contentRepositoryProvider,
      Provider2<ClickToPayValidator> validatorProvider,
      Provider2<ClickToPayContentMapper> contentMapperProvider,
      Provider2<ClickToPayContentProvider> contentProvider) {
    return new ManageCardsUseCaseImpl_Factory(dispatcherProvider, cardsRepositoryProvider, repositoryProvider, mapperProvider, cardVisualMapRepositoryProvider, contentRepositoryProvider, validatorProvider, contentMapperProvider, contentProvider);
  }

  /**
   * Static path for callers that already hold the dependencies.
   */
  public static ManageCardsUseCaseImpl newInstance(CoroutinesDispatcherProvider dispatcher,
      CardsRepository cardsRepository, ClickToPayRepository repository, ClickToPayMapper mapper,
      CardVisualMapRepository cardVisualMapRepository, ClickToPayContentRepository contentRepository,
      ClickToPayValidator validator, ClickToPayContentMapper contentMapper,
      ClickToPayContentProvider contentProvider) {
    return new ManageCardsUseCaseImpl(dispatcher, cardsRepository, repository, mapper, cardVisualMapRepository, contentRepository, validator, contentMapper, contentProvider);
  }
}
