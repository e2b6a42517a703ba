package com.fenletra.netbank.dagger;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.business.cache.Cache;
import com.fenletra.storage.RxDataStorage;
import com.google.gson.Gson;

/**
 * Factory that builds a Cache through AppModule each time get() is called, with storage and Gson
 * pulled from their providers at that moment.
 */
public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider2<RxDataStorage> storageProvider;

  private final Provider2<Gson> gsonProvider;

  public AppModule_ProvideCacheFactory(
      AppModule module,
      Provider2<RxDataStorage> storageProvider,
      Provider2<Gson> gsonProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Cache get() {
    // Both providers are resolved on every call, so no Cache is held here between calls.
    return provideCache(module, storageProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(
      AppModule module,
      Provider2<RxDataStorage> storageProvider,
      Provider2<Gson> gsonProvider) {
    return new AppModule_ProvideCacheFactory(module, storageProvider, gsonProvider);
  }

  public static Cache provideCache(AppModule instance, RxDataStorage storage, Gson gson) {
    // A null from the module fails here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideCache(storage, gson));
  }
}
