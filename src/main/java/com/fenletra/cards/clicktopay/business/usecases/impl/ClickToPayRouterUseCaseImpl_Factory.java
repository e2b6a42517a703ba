package com.fenletra.cards.clicktopay.business.usecases.impl;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;

/**
 * Builds the router use case, whose only dependency is the repository.
 */
public final class ClickToPayRouterUseCaseImpl_Factory implements Factory<ClickToPayRouterUseCaseImpl> {
  private final Provider2<ClickToPayRepository> repositoryProvider;

  public ClickToPayRouterUseCaseImpl_Factory(
      Provider2<ClickToPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClickToPayRouterUseCaseImpl get() {
    // The repository is resolved on each get, so sharing one repository depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ClickToPayRouterUseCaseImpl_Factory create(
      Provider2<ClickToPayRepository> repositoryProvider) {
    return new ClickToPayRouterUseCaseImpl_Factory(repositoryProvider);
  }

  public static ClickToPayRouterUseCaseImpl newInstance(ClickToPayRepository repository) {
    return new ClickToPayRouterUseCaseImpl(repository);
  }
}
