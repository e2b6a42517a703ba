/*
 * Supplies the IdvCache by calling provideIdvCache on the IdvDataModule instance with a
 * CoroutineScope and an IdvCacheLifetime pulled from their providers. The IdvCacheLifetime
 * argument is the type the ProvideIdvCacheLifetime factory produces, so that factory can back
 * cacheLifetimeProvider.
 */
package com.fenletra.netbank.idv.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.data.cache.IdvCache;
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class IdvDataModule_ProvideIdvCacheFactory implements Factory<IdvCache> {
  private final IdvDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<IdvCacheLifetime> cacheLifetimeProvider;

  public IdvDataModule_ProvideIdvCacheFactory(IdvDataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IdvCacheLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  @Override
  public IdvCache get() {
    // Java evaluates arguments from left to right, so the app scope is obtained before the cache
    // lifetime. Both are fetched again on each get().
    return provideIdvCache(module, appScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static IdvDataModule_ProvideIdvCacheFactory create(IdvDataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IdvCacheLifetime> cacheLifetimeProvider) {
    return new IdvDataModule_ProvideIdvCacheFactory(module, appScopeProvider, cacheLifetimeProvider);
  }

  public static IdvCache provideIdvCache(IdvDataModule instance, CoroutineScope appScope,
      IdvCacheLifetime cacheLifetime) {
    // A null cache from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdvCache(appScope, cacheLifetime));
  }
}
