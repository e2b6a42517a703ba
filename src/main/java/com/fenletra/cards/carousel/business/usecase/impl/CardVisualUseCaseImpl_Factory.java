/*
 * Builds CardVisualUseCaseImpl objects for Dagger by pairing a CardVisualMapRepository with a
 * CardVisualMapper. The constructor keeps one provider for each. get() resolves the repository and
 * then the mapper, and hands both to newInstance.
 */
package com.fenletra.cards.carousel.business.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.business.mapper.CardVisualMapper;
import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository;

public final class CardVisualUseCaseImpl_Factory implements Factory<CardVisualUseCaseImpl> {
  private final Provider<CardVisualMapRepository> repositoryProvider;

  private final Provider<CardVisualMapper> mapperProvider;

  public CardVisualUseCaseImpl_Factory(Provider<CardVisualMapRepository> repositoryProvider,
      Provider<CardVisualMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The use case is new on every call. Whether repeated calls share a repository or mapper depends
   * on what those providers return.
   */
  @Override
  public CardVisualUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static CardVisualUseCaseImpl_Factory create(
      Provider<CardVisualMapRepository> repositoryProvider,
      Provider<CardVisualMapper> mapperProvider) {
    return new CardVisualUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case straight from ready objects, with no providers involved.
   */
  public static CardVisualUseCaseImpl newInstance(CardVisualMapRepository repository,
      CardVisualMapper mapper) {
    return new CardVisualUseCaseImpl(repository, mapper);
  }
}
