/*
 * Builds ExternalPartyAccountsModelImpl objects for Dagger from two providers, one for
 * ExternalPartyRepository and one for ExternalPartyAccountsMapper. The constructor or create
 * stores the providers. Each get pulls one value from each provider and passes them to
 * newInstance, which calls the model's constructor in the same argument order.
 */
package com.fenletra.partnerships.business.accounts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.partnerships.data.repository.ExternalPartyRepository;

public final class ExternalPartyAccountsModelImpl_Factory implements Factory<ExternalPartyAccountsModelImpl> {
  private final Provider<ExternalPartyRepository> externalPartyRepositoryProvider;

  private final Provider<ExternalPartyAccountsMapper> mapperProvider;

  public ExternalPartyAccountsModelImpl_Factory(
      Provider<ExternalPartyRepository> externalPartyRepositoryProvider,
      Provider<ExternalPartyAccountsMapper> mapperProvider) {
    this.externalPartyRepositoryProvider = externalPartyRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExternalPartyAccountsModelImpl get() {
    // The repository provider is queried before the mapper provider on every call, and this
    // factory caches neither result.
    return newInstance(externalPartyRepositoryProvider.get(), mapperProvider.get());
  }

  public static ExternalPartyAccountsModelImpl_Factory create(
      Provider<ExternalPartyRepository> externalPartyRepositoryProvider,
      Provider<ExternalPartyAccountsMapper> mapperProvider) {
    return new ExternalPartyAccountsModelImpl_Factory(externalPartyRepositoryProvider, mapperProvider);
  }

  public static ExternalPartyAccountsModelImpl newInstance(
      ExternalPartyRepository externalPartyRepository, ExternalPartyAccountsMapper mapper) {
    return new ExternalPartyAccountsModelImpl(externalPartyRepository, mapper);
  }
}
