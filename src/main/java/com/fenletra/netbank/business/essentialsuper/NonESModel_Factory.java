/*
 * Builds NonESModel instances for Dagger from a NonESRepository provider and a NonESMapper
 * provider. get() resolves both and passes them to the NonESModel constructor, producing a new
 * model each call. create() stores providers only, and newInstance() accepts already resolved
 * dependencies.
 */
package com.fenletra.netbank.business.essentialsuper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapper;
import com.fenletra.netbank.data.essentialsuper.repository.NonESRepository;

public final class NonESModel_Factory implements Factory<NonESModel> {
  private final Provider<NonESRepository> repositoryProvider;

  private final Provider<NonESMapper> mapperProvider;

  public NonESModel_Factory(Provider<NonESRepository> repositoryProvider,
      Provider<NonESMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NonESModel get() {
    // Resolves both providers on every call; no model is retained between calls.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static NonESModel_Factory create(Provider<NonESRepository> repositoryProvider,
      Provider<NonESMapper> mapperProvider) {
    return new NonESModel_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Argument order (repository, then mapper) must track the NonESModel constructor.
   */
  public static NonESModel newInstance(NonESRepository repository, NonESMapper mapper) {
    return new NonESModel(repository, mapper);
  }
}
