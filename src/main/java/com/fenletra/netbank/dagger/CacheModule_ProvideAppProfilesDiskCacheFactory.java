/*
 * Builds the app-profiles disk cache by taking a coroutine scope, a disk-cache lifetime, a data
 * storage and a Gson instance from their providers and passing all four to the module's
 * provideAppProfilesDiskCache. Both get() and the static helper reach the module through the same
 * null check. The class holds only the module and the four providers and never keeps a built
 * cache.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache;
import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCacheLifeTime;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideAppProfilesDiskCacheFactory implements Factory<AppProfilesDiskCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AppProfilesDiskCacheLifeTime> appProfilesDiskCacheLifeTimeProvider;

  /**
   * Supplies the storage that the module receives as its secureStorage argument; which storage
   * that is depends on how this provider is bound.
   */
  private final Provider<DataStorage> secureStorageProvider;

  private final Provider<Gson> gsonProvider;

  public CacheModule_ProvideAppProfilesDiskCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AppProfilesDiskCacheLifeTime> appProfilesDiskCacheLifeTimeProvider,
      Provider<DataStorage> secureStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.appProfilesDiskCacheLifeTimeProvider = appProfilesDiskCacheLifeTimeProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppProfilesDiskCache get() {
    // Every call fetches fresh values from all four providers, in argument order, and calls the
    // module again, so two calls share one cache only if the providers or the module make them
    // share it.
    return provideAppProfilesDiskCache(module, appScopeProvider.get(), appProfilesDiskCacheLifeTimeProvider.get(), secureStorageProvider.get(), gsonProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can wire the factory without naming the
   * constructor.
   */
  public static CacheModule_ProvideAppProfilesDiskCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AppProfilesDiskCacheLifeTime> appProfilesDiskCacheLifeTimeProvider,
      Provider<DataStorage> secureStorageProvider, Provider<Gson> gsonProvider) {
    return new CacheModule_ProvideAppProfilesDiskCacheFactory(module, appScopeProvider, appProfilesDiskCacheLifeTimeProvider, secureStorageProvider, gsonProvider);
  }

  public static AppProfilesDiskCache provideAppProfilesDiskCache(CacheModule module,
      CoroutineScope appScope, AppProfilesDiskCacheLifeTime appProfilesDiskCacheLifeTime,
      DataStorage secureStorage, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null cache never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAppProfilesDiskCache(appScope, appProfilesDiskCacheLifeTime, secureStorage, gson));
  }
}
