/*
 * Builds ClickToPayOnboardingUseCaseImpl from five collaborators: content and data repositories, a
 * content mapper, a content provider and a validator. Unlike the hub and card-management
 * factories, it takes no dispatcher or card repositories. get() resolves the stored providers and
 * passes the values through newInstance to the use case constructor.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper;
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;

public final class ClickToPayOnboardingUseCaseImpl_Factory implements Factory<ClickToPayOnboardingUseCaseImpl> {
  private final Provider<ClickToPayContentRepository> contentRepositoryProvider;

  private final Provider<ClickToPayRepository> repositoryProvider;

  /**
   * Named mapperProvider but typed to ClickToPayContentMapper; it feeds the constructor's mapper
   * parameter, not a ClickToPayMapper.
   */
  private final Provider<ClickToPayContentMapper> mapperProvider;

  private final Provider<ClickToPayContentProvider> contentProvider;

  private final Provider<ClickToPayValidator> validatorProvider;

  /**
   * Only keeps the five providers; nothing is resolved until get() runs.
   */
  public ClickToPayOnboardingUseCaseImpl_Factory(
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<ClickToPayContentMapper> mapperProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<ClickToPayValidator> validatorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.contentProvider = contentProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ClickToPayOnboardingUseCaseImpl get() {
    // Each call resolves all five providers and builds a new use case, so this factory keeps no
    // state between calls beyond the providers themselves.
    return newInstance(contentRepositoryProvider.get(), repositoryProvider.get(), mapperProvider.get(), contentProvider.get(), validatorProvider.get());
  }

  public static ClickToPayOnboardingUseCaseImpl_Factory create(
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<ClickToPayContentMapper> mapperProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<ClickToPayValidator> validatorProvider) {
    return new ClickToPayOnboardingUseCaseImpl_Factory(contentRepositoryProvider, repositoryProvider, mapperProvider, contentProvider, validatorProvider);
  }

  /**
   * All five parameter types differ, so the compiler rejects any argument order that does not
   * match the use case constructor.
   */
  public static ClickToPayOnboardingUseCaseImpl newInstance(
      ClickToPayContentRepository contentRepository, ClickToPayRepository repository,
      ClickToPayContentMapper mapper, ClickToPayContentProvider contentProvider,
      ClickToPayValidator validator) {
    return new ClickToPayOnboardingUseCaseImpl(contentRepository, repository, mapper, contentProvider, validator);
  }
}
