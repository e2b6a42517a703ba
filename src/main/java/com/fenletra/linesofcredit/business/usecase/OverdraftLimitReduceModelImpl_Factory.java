/*
 * Builds an OverdraftLimitReduceModelImpl for dependency injection by taking a repository and a
 * mapper from two providers each time get is called and passing them to the model's constructor.
 * The static create and newInstance methods let other wiring code get either the factory or a
 * model directly, without needing a factory instance.
 */
package com.fenletra.linesofcredit.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.business.mapper.OverdraftLimitReduceMapper;
import com.fenletra.linesofcredit.data.api.OverdraftReduceRepository;

public final class OverdraftLimitReduceModelImpl_Factory implements Factory<OverdraftLimitReduceModelImpl> {
  private final Provider<OverdraftReduceRepository> repositoryProvider;

  private final Provider<OverdraftLimitReduceMapper> mapperProvider;

  @Override
  public OverdraftLimitReduceModelImpl get() {
    // Both providers are asked again on every call, so whether two models share a repository or
    // mapper depends entirely on how those providers are scoped.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public OverdraftLimitReduceModelImpl_Factory(
      Provider<OverdraftReduceRepository> repositoryProvider,
      Provider<OverdraftLimitReduceMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static OverdraftLimitReduceModelImpl_Factory create(
      Provider<OverdraftReduceRepository> repositoryProvider,
      Provider<OverdraftLimitReduceMapper> mapperProvider) {
    return new OverdraftLimitReduceModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * The arguments are passed straight to the constructor without a null check.
   */
  public static OverdraftLimitReduceModelImpl newInstance(OverdraftReduceRepository repository,
      OverdraftLimitReduceMapper mapper) {
    return new OverdraftLimitReduceModelImpl(repository, mapper);
  }
}
