package com.fenletra.cards.clicktopay.business.usecases.impl;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper;
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;

/**
 * Builds the onboarding use case from five providers, all resolved again on each get.
 */
public final class ClickToPayOnboardingUseCaseImpl_Factory implements Factory<ClickToPayOnboardingUseCaseImpl> {
  private final Provider2<ClickToPayContentRepository> contentRepositoryProvider;

  private final Provider2<ClickToPayRepository> repositoryProvider;

  /**
   * The field name says mapper, but it holds the content mapper, ClickToPayContentMapper, not
   * ClickToPayMapper.
   */
  private final Provider2<ClickToPayContentMapper> mapperProvider;

  private final Provider2<ClickToPayContentProvider> contentProvider;

  private final Provider2<ClickToPayValidator> validatorProvider;

  public ClickToPayOnboardingUseCaseImpl_Factory(
      Provider2<ClickToPayContentRepository> contentRepositoryProvider,
      Provider2<ClickToPayRepository> repositoryProvider,
      Provider2<ClickToPayContentMapper> mapperProvider,
      Provider2<ClickToPayContentProvider> contentProvider,
      Provider2<ClickToPayValidator> validatorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.contentProvider = contentProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ClickToPayOnboardingUseCaseImpl get() {
    // Argument order here must track the newInstance signature when the constructor changes.
    return newInstance(contentRepositoryProvider.get(), repositoryProvider.get(), mapperProvider.get(), contentProvider.get(), validatorProvider.get());
  }

  public static ClickToPayOnboardingUseCaseImpl_Factory create(
      Provider2<ClickToPayContentRepository> contentRepositoryProvider,
      Provider2<ClickToPayRepository> repositoryProvider,
      Provider2<ClickToPayContentMapper> mapperProvider,
      Provider2<ClickToPayContentProvider> contentProvider,
      Provider2<ClickToPayValidator> validatorProvider) {
    return new ClickToPayOnboardingUseCaseImpl_Factory(contentRepositoryProvider, repositoryProvider, mapperProvider, contentProvider, validatorProvider);
  }

  /**
   * Direct construction path that needs no providers.
   */
  public static ClickToPayOnboardingUseCaseImpl newInstance(
      ClickToPayContentRepository contentRepository, ClickToPayRepository repository,
      ClickToPayContentMapper mapper, ClickToPayContentProvider contentProvider,
      ClickToPayValidator validator) {
    return new ClickToPayOnboardingUseCaseImpl(contentRepository, repository, mapper, contentProvider, validator);
  }
}
