/*
 * Builds TokenManagementUseCaseImpl instances for Dagger from four providers stored at
 * construction: coroutine dispatchers, the token repository, the token content repository and the
 * mapper. Each get() reads all four providers and hands the values to newInstance, which calls the
 * use case's constructor. create wraps the constructor, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.fenletra.paymentcredentialmanagement.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.paymentcredentialmanagement.business.mapper.TokenManagementMapper;
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementContentRepository;
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementRepository;

public final class TokenManagementUseCaseImpl_Factory implements Factory<TokenManagementUseCaseImpl> {
  /**
   * Despite its name, this field is a Dagger Provider wrapping a CoroutinesDispatcherProvider,
   * which becomes the use case's first constructor argument.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<TokenManagementRepository> repositoryProvider;

  private final Provider<TokenManagementContentRepository> contentRepositoryProvider;

  private final Provider<TokenManagementMapper> mapperProvider;

  public TokenManagementUseCaseImpl_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<TokenManagementRepository> repositoryProvider,
      Provider<TokenManagementContentRepository> contentRepositoryProvider,
      Provider<TokenManagementMapper> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TokenManagementUseCaseImpl get() {
    // A new use case is built on each call, with arguments in the constructor's order:
    // dispatchers, repository, content repository, mapper.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), contentRepositoryProvider.get(), mapperProvider.get());
  }

  public static TokenManagementUseCaseImpl_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<TokenManagementRepository> repositoryProvider,
      Provider<TokenManagementContentRepository> contentRepositoryProvider,
      Provider<TokenManagementMapper> mapperProvider) {
    return new TokenManagementUseCaseImpl_Factory(dispatcherProvider, repositoryProvider, contentRepositoryProvider, mapperProvider);
  }

  public static TokenManagementUseCaseImpl newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      TokenManagementRepository repository, TokenManagementContentRepository contentRepository,
      TokenManagementMapper mapper) {
    return new TokenManagementUseCaseImpl(dispatcherProvider, repository, contentRepository, mapper);
  }
}
