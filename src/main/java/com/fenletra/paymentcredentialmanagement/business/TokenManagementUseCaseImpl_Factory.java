package com.fenletra.paymentcredentialmanagement.business;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.paymentcredentialmanagement.business.mapper.TokenManagementMapper;
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementContentRepository;
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementRepository;

/**
 * Builds the token management use case from four providers; get reads all four each time, so
 * sharing of the dispatcher, repositories and mapper depends on how those providers are scoped.
 */
public final class TokenManagementUseCaseImpl_Factory implements Factory<TokenManagementUseCaseImpl> {
  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider2<TokenManagementRepository> repositoryProvider;

  private final Provider2<TokenManagementContentRepository> contentRepositoryProvider;

  private final Provider2<TokenManagementMapper> mapperProvider;

  public TokenManagementUseCaseImpl_Factory(
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<TokenManagementRepository> repositoryProvider,
      Provider2<TokenManagementContentRepository> contentRepositoryProvider,
      Provider2<TokenManagementMapper> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TokenManagementUseCaseImpl get() {
    // Argument order is fixed: dispatcher, token repository, content repository, mapper; the two
    // repository types differ, so swapping them will not compile.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), contentRepositoryProvider.get(), mapperProvider.get());
  }

  public static TokenManagementUseCaseImpl_Factory create(
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<TokenManagementRepository> repositoryProvider,
      Provider2<TokenManagementContentRepository> contentRepositoryProvider,
      Provider2<TokenManagementMapper> mapperProvider) {
    return new TokenManagementUseCaseImpl_Factory(dispatcherProvider, repositoryProvider, contentRepositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case straight from already-resolved dependencies, bypassing the providers.
   */
  public static TokenManagementUseCaseImpl newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      TokenManagementRepository repository, TokenManagementContentRepository contentRepository,
      TokenManagementMapper mapper) {
    return new TokenManagementUseCaseImpl(dispatcherProvider, repository, contentRepository, mapper);
  }
}
