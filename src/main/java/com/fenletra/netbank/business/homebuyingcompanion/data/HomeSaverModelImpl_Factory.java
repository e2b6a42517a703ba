/*
 * Supplies HomeSaverModelImpl instances to Dagger by holding a repository provider and a mapper
 * provider. get() resolves both and passes them, repository first, to the static newInstance,
 * which calls the model constructor.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepository;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeSaverMapper;

public final class HomeSaverModelImpl_Factory implements Factory<HomeSaverModelImpl> {
  private final Provider<HomeSaverRepository> repositoryProvider;

  private final Provider<HomeSaverMapper> mapperProvider;

  public HomeSaverModelImpl_Factory(Provider<HomeSaverRepository> repositoryProvider,
      Provider<HomeSaverMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeSaverModelImpl get() {
    // Both providers are resolved on every call, so each request yields a newly constructed model,
    // and no instance is kept.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static HomeSaverModelImpl_Factory create(Provider<HomeSaverRepository> repositoryProvider,
      Provider<HomeSaverMapper> mapperProvider) {
    return new HomeSaverModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static HomeSaverModelImpl newInstance(HomeSaverRepository repository,
      HomeSaverMapper mapper) {
    return new HomeSaverModelImpl(repository, mapper);
  }
}
