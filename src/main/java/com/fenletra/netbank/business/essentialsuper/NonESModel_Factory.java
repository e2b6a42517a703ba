package com.fenletra.netbank.business.essentialsuper;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapper;
import com.fenletra.netbank.data.essentialsuper.repository.NonESRepository;

/**
 * Builds a new NonESModel on each get() call, the non-ES counterpart of ESModel_Factory.
 */
public final class NonESModel_Factory implements d_2<NonESModel> {
  private final h_2<NonESRepository> repositoryProvider;

  private final h_2<NonESMapper> mapperProvider;

  public NonESModel_Factory(h_2<NonESRepository> repositoryProvider,
      h_2<NonESMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves both providers on every call, so whether instances are shared depends on how they are
   * scoped.
   */
  @Override
  public NonESModel get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static NonESModel_Factory create(h_2<NonESRepository> repositoryProvider,
      h_2<NonESMapper> mapperProvider) {
    return new NonESModel_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * The arguments go to the NonESModel constructor in the order repository, then mapper.
   */
  public static NonESModel newInstance(NonESRepository repository, NonESMapper mapper) {
    return new NonESModel(repository, mapper);
  }
}
