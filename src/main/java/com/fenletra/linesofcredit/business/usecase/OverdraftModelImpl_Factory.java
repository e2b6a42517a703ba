/*
 * Creates an OverdraftModelImpl from an AccountDetailFeaturesRepository and an OverdraftMapper,
 * which are read from providers on each get call. The static create and newInstance methods let
 * callers build the factory or the model directly.
 */
package com.fenletra.linesofcredit.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.business.mapper.OverdraftMapper;
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository;

public final class OverdraftModelImpl_Factory implements Factory<OverdraftModelImpl> {
  private final Provider<AccountDetailFeaturesRepository> repositoryProvider;

  private final Provider<OverdraftMapper> mapperProvider;

  @Override
  public OverdraftModelImpl get() {
    // The repository provider is called before the mapper provider, in the constructor's argument
    // order, and neither result is cached here.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public OverdraftModelImpl_Factory(Provider<AccountDetailFeaturesRepository> repositoryProvider,
      Provider<OverdraftMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static OverdraftModelImpl_Factory create(
      Provider<AccountDetailFeaturesRepository> repositoryProvider,
      Provider<OverdraftMapper> mapperProvider) {
    return new OverdraftModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static OverdraftModelImpl newInstance(AccountDetailFeaturesRepository repository,
      OverdraftMapper mapper) {
    return new OverdraftModelImpl(repository, mapper);
  }
}
