/*
 * Builds ClickToPayRouterUseCaseImpl from a single ClickToPayRepository, resolved from its
 * provider on every get() call.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;

public final class ClickToPayRouterUseCaseImpl_Factory implements Factory<ClickToPayRouterUseCaseImpl> {
  private final Provider<ClickToPayRepository> repositoryProvider;

  public ClickToPayRouterUseCaseImpl_Factory(
      Provider<ClickToPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClickToPayRouterUseCaseImpl get() {
    // Nothing is cached here: each call yields a new router use case, though the repository it
    // holds may be shared if its provider returns one object.
    return newInstance(repositoryProvider.get());
  }

  public static ClickToPayRouterUseCaseImpl_Factory create(
      Provider<ClickToPayRepository> repositoryProvider) {
    return new ClickToPayRouterUseCaseImpl_Factory(repositoryProvider);
  }

  public static ClickToPayRouterUseCaseImpl newInstance(ClickToPayRepository repository) {
    return new ClickToPayRouterUseCaseImpl(repository);
  }
}
