/*
 * Supplies a HomeSaverModel on demand by pulling a HomeSaverRepository and a HomeSaverMapper from
 * their providers and handing both to the module's provideHomeSaverModelImpl. get() is the path
 * used through the Factory interface. The static provideHomeSaverModelImpl does the same
 * construction for callers that already hold both dependencies.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepository;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModel;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeSaverMapper;

public final class HomeBuyingCompanionModule_ProvideHomeSaverModelImplFactory implements Factory<HomeSaverModel> {
  /**
   * Module whose method actually builds the model; it is fixed at construction and used on every
   * get().
   */
  private final HomeBuyingCompanionModule module;

  private final Provider<HomeSaverRepository> repositoryProvider;

  private final Provider<HomeSaverMapper> mapperProvider;

  public HomeBuyingCompanionModule_ProvideHomeSaverModelImplFactory(HomeBuyingCompanionModule module,
      Provider<HomeSaverRepository> repositoryProvider, Provider<HomeSaverMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeSaverModel get() {
    // Both providers are asked again on each call and nothing is cached here, so whether consumers
    // share one model depends on the module and the providers.
    return provideHomeSaverModelImpl(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvideHomeSaverModelImplFactory create(HomeBuyingCompanionModule module,
      Provider<HomeSaverRepository> repositoryProvider, Provider<HomeSaverMapper> mapperProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeSaverModelImplFactory(module, repositoryProvider, mapperProvider);
  }

  public static HomeSaverModel provideHomeSaverModelImpl(HomeBuyingCompanionModule module,
      HomeSaverRepository repository, HomeSaverMapper mapper) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(module.provideHomeSaverModelImpl(repository, mapper));
  }
}
