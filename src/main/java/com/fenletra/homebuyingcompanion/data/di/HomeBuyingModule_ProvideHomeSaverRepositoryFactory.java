/*
 * Supplies a HomeSaverRepository by passing a HomeSaverService from its provider to
 * HomeBuyingModule.provideHomeSaverRepository. Each get() reads the service provider first, so the
 * service is obtained before the repository is made.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepository;
import com.fenletra.homebuyingcompanion.data.service.homesaver.HomeSaverService;

public final class HomeBuyingModule_ProvideHomeSaverRepositoryFactory implements Factory<HomeSaverRepository> {
  private final HomeBuyingModule module;

  private final Provider<HomeSaverService> homeSaverServiceProvider;

  public HomeBuyingModule_ProvideHomeSaverRepositoryFactory(HomeBuyingModule module,
      Provider<HomeSaverService> homeSaverServiceProvider) {
    this.module = module;
    this.homeSaverServiceProvider = homeSaverServiceProvider;
  }

  @Override
  public HomeSaverRepository get() {
    // No repository is kept between calls; each call reaches the module again. Whether one
    // instance is reused depends on what the module and the provider return.
    return provideHomeSaverRepository(module, homeSaverServiceProvider.get());
  }

  public static HomeBuyingModule_ProvideHomeSaverRepositoryFactory create(HomeBuyingModule module,
      Provider<HomeSaverService> homeSaverServiceProvider) {
    return new HomeBuyingModule_ProvideHomeSaverRepositoryFactory(module, homeSaverServiceProvider);
  }

  public static HomeSaverRepository provideHomeSaverRepository(HomeBuyingModule instance,
      HomeSaverService homeSaverService) {
    // A null return from the module becomes a NullPointerException here rather than being passed
    // on to the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSaverRepository(homeSaverService));
  }
}
