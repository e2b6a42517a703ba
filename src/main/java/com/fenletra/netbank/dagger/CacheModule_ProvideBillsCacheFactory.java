/*
 * Supplies the bills cache by combining the application coroutine scope with a bills-cache
 * lifetime in the module's provideBillsCache. That lifetime is the type that
 * CacheModule_ProvideBillsCacheLifetimeFactory produces, so the two factories chain when their
 * providers are wired together.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBillsCacheFactory implements Factory<BillsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BillsCacheLifetime> billsCacheLifetimeProvider;

  public CacheModule_ProvideBillsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BillsCacheLifetime> billsCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.billsCacheLifetimeProvider = billsCacheLifetimeProvider;
  }

  @Override
  public BillsCache get() {
    // Each call reads both providers and calls the module again; this factory holds no cache of
    // its own.
    return provideBillsCache(module, appScopeProvider.get(), billsCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideBillsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BillsCacheLifetime> billsCacheLifetimeProvider) {
    return new CacheModule_ProvideBillsCacheFactory(module, appScopeProvider, billsCacheLifetimeProvider);
  }

  public static BillsCache provideBillsCache(CacheModule module, CoroutineScope appScope,
      BillsCacheLifetime billsCacheLifetime) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideBillsCache(appScope, billsCacheLifetime));
  }
}
