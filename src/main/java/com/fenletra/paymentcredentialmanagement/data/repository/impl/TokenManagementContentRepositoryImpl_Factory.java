/*
 * Dagger factory that constructs TokenManagementContentRepositoryImpl from a
 * TokenManagementContentService and a TokenManagementCache supplied by providers. get() resolves
 * both providers and delegates to newInstance, which can also be called directly when the
 * dependencies are already at hand.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.data.cache.TokenManagementCache;
import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementContentService;

public final class TokenManagementContentRepositoryImpl_Factory implements Factory<TokenManagementContentRepositoryImpl> {
  private final Provider<TokenManagementContentService> serviceProvider;

  private final Provider<TokenManagementCache> cacheProvider;

  public TokenManagementContentRepositoryImpl_Factory(
      Provider<TokenManagementContentService> serviceProvider,
      Provider<TokenManagementCache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TokenManagementContentRepositoryImpl get() {
    // Each call resolves the service provider before the cache provider and builds a separate
    // repository object; no instance is kept in this factory.
    return newInstance(serviceProvider.get(), cacheProvider.get());
  }

  public static TokenManagementContentRepositoryImpl_Factory create(
      Provider<TokenManagementContentService> serviceProvider,
      Provider<TokenManagementCache> cacheProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new TokenManagementContentRepositoryImpl_Factory(serviceProvider, cacheProvider);
  }

  public static TokenManagementContentRepositoryImpl newInstance(TokenManagementContentService service,
      TokenManagementCache cache) {
    return new TokenManagementContentRepositoryImpl(service, cache);
  }
}
