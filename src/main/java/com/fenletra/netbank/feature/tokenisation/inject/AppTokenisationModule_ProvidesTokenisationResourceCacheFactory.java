/*
 * Supplies a TokenisationResourceCache by taking a TokenisationStorageDaoImpl from its Provider
 * and passing it to AppTokenisationModule.providesTokenisationResourceCache. It depends on the
 * concrete Impl type rather than the TokenisationStorageDao interface, and the resulting cache is
 * the type the TokenisedCardResourceProvider factory consumes.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.utils.TokenisationResourceCache;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDaoImpl;

public final class AppTokenisationModule_ProvidesTokenisationResourceCacheFactory implements Factory<TokenisationResourceCache> {
  private final AppTokenisationModule module;

  private final Provider<TokenisationStorageDaoImpl> tokenisationStorageDaoProvider;

  public AppTokenisationModule_ProvidesTokenisationResourceCacheFactory(AppTokenisationModule module,
      Provider<TokenisationStorageDaoImpl> tokenisationStorageDaoProvider) {
    this.module = module;
    this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider;
  }

  @Override
  public TokenisationResourceCache get() {
    // Asks the Provider for the storage object on every call. Any sharing of one instance with the
    // StorageDao factory comes from that Provider's scope, not from this class.
    return providesTokenisationResourceCache(module, tokenisationStorageDaoProvider.get());
  }

  public static AppTokenisationModule_ProvidesTokenisationResourceCacheFactory create(
      AppTokenisationModule module,
      Provider<TokenisationStorageDaoImpl> tokenisationStorageDaoProvider) {
    return new AppTokenisationModule_ProvidesTokenisationResourceCacheFactory(module, tokenisationStorageDaoProvider);
  }

  public static TokenisationResourceCache providesTokenisationResourceCache(AppTokenisationModule instance,
      TokenisationStorageDaoImpl tokenisationStorageDao) {
    // A null return from the module raises NullPointerException here instead of passing null on to
    // users of the cache.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationResourceCache(tokenisationStorageDao));
  }
}
