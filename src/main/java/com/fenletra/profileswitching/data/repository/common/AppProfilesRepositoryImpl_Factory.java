/*
 * Supplies AppProfilesRepositoryImpl objects to Dagger's object graph. The five dependency
 * providers are stored once, by the constructor or by create. Every get() call asks each provider
 * for a value and hands the five results to newInstance, which calls the repository constructor.
 * Nothing is kept between calls, so each get() yields a new repository.
 */
package com.fenletra.profileswitching.data.repository.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache;
import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache;
import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper;
import com.fenletra.profileswitching.data.services.model.AppProfilesService;
import com.google.gson.Gson;

public final class AppProfilesRepositoryImpl_Factory implements Factory<AppProfilesRepositoryImpl> {
  /**
   * Each provider field is final and set only in the constructor. It is read on every get() rather
   * than once, so the provider decides whether callers share one cache, service or Gson.
   */
  private final Provider<AppProfilesMemoryCache> memoryCacheProvider;

  private final Provider<AppProfilesDiskCache> diskCacheProvider;

  private final Provider<AppProfilesService> appProfilesServiceProvider;

  private final Provider<AppProfilesDataMapper> mapperProvider;

  private final Provider<Gson> gsonProvider;

  public AppProfilesRepositoryImpl_Factory(
      Provider<AppProfilesMemoryCache> memoryCacheProvider,
      Provider<AppProfilesDiskCache> diskCacheProvider,
      Provider<AppProfilesService> appProfilesServiceProvider,
      Provider<AppProfilesDataMapper> mapperProvider, Provider<Gson> gsonProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.appProfilesServiceProvider = appProfilesServiceProvider;
    this.mapperProvider = mapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppProfilesRepositoryImpl get() {
    // Arguments are pulled in the order memory cache, disk cache, service, mapper, Gson. This
    // matches the parameter order of newInstance, which in turn matches the repository
    // constructor.
    return newInstance(memoryCacheProvider.get(), diskCacheProvider.get(), appProfilesServiceProvider.get(), mapperProvider.get(), gsonProvider.get());
  }

  public static AppProfilesRepositoryImpl_Factory create(
      Provider<AppProfilesMemoryCache> memoryCacheProvider,
      Provider<AppProfilesDiskCache> diskCacheProvider,
      Provider<AppProfilesService> appProfilesServiceProvider,
      Provider<AppProfilesDataMapper> mapperProvider, Provider<Gson> gsonProvider) {
    // Performs no null checks, so a null provider fails only later, when get() calls it.
    return new AppProfilesRepositoryImpl_Factory(memoryCacheProvider, diskCacheProvider, appProfilesServiceProvider, mapperProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the repository directly, without
   * going through the providers.
   */
  public static AppProfilesRepositoryImpl newInstance(AppProfilesMemoryCache memoryCache,
      AppProfilesDiskCache diskCache, AppProfilesService appProfilesService,
      AppProfilesDataMapper mapper, Gson gson) {
    return new AppProfilesRepositoryImpl(memoryCache, diskCache, appProfilesService, mapper, gson);
  }
}
