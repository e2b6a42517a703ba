package com.fenletra.profileswitching.data.repository.common;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache;
import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache;
import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper;
import com.fenletra.profileswitching.data.services.model.AppProfilesService;
import com.google.gson.Gson;

/**
 * Builds an AppProfilesRepositoryImpl from five providers; every call to get asks each provider
 * again, so no instance is kept here.
 */
public final class AppProfilesRepositoryImpl_Factory implements d_2<AppProfilesRepositoryImpl> {
  private final h_2<AppProfilesMemoryCache> memoryCacheProvider;

  private final h_2<AppProfilesDiskCache> diskCacheProvider;

  private final h_2<AppProfilesService> appProfilesServiceProvider;

  private final h_2<AppProfilesDataMapper> mapperProvider;

  private final h_2<Gson> gsonProvider;

  /**
   * Each provider is held, not resolved, so dependencies are only fetched when get is called.
   */
  public AppProfilesRepositoryImpl_Factory(
      h_2<AppProfilesMemoryCache> memoryCacheProvider,
      h_2<AppProfilesDiskCache> diskCacheProvider,
      h_2<AppProfilesService> appProfilesServiceProvider,
      h_2<AppProfilesDataMapper> mapperProvider, h_2<Gson> gsonProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.appProfilesServiceProvider = appProfilesServiceProvider;
    this.mapperProvider = mapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppProfilesRepositoryImpl get() {
    // Argument order must match the AppProfilesRepositoryImpl constructor: memory cache, disk
    // cache, service, mapper, then Gson.
    return newInstance(memoryCacheProvider.get(), diskCacheProvider.get(), appProfilesServiceProvider.get(), mapperProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps the five providers; it does the same as the constructor.
   */
  public static AppProfilesRepositoryImpl_Factory create(
      h_2<AppProfilesMemoryCache> memoryCacheProvider,
      h_2<AppProfilesDiskCache> diskCacheProvider,
      h_2<AppProfilesService> appProfilesServiceProvider,
      h_2<AppProfilesDataMapper> mapperProvider, h_2<Gson> gsonProvider) {
    return new AppProfilesRepositoryImpl_Factory(memoryCacheProvider, diskCacheProvider, appProfilesServiceProvider, mapperProvider, gsonProvider);
  }

  /**
   * Builds the repository straight from resolved values without any providers.
   */
  public static AppProfilesRepositoryImpl newInstance(AppProfilesMemoryCache memoryCache,
      AppProfilesDiskCache diskCache, AppProfilesService appProfilesService,
      AppProfilesDataMapper mapper, Gson gson) {
    return new AppProfilesRepositoryImpl(memoryCache, diskCache, appProfilesService, mapper, gson);
  }
}
