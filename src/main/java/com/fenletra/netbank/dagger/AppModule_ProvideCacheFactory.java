/*
 * Supplies a Cache to the dependency graph. Each get() resolves an RxDataStorage and a Gson from
 * their providers and passes both to AppModule.provideCache. The static provideCache lets a caller
 * that already holds the arguments skip the providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.cache.Cache;
import com.fenletra.storage.RxDataStorage;
import com.google.gson.Gson;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<RxDataStorage> storageProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCacheFactory(
      AppModule module,
      Provider<RxDataStorage> storageProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, storageProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(
      AppModule module,
      Provider<RxDataStorage> storageProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCacheFactory(module, storageProvider, gsonProvider);
  }

  public static Cache provideCache(AppModule instance, RxDataStorage storage, Gson gson) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so a null
    // Cache never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideCache(storage, gson));
  }
}
