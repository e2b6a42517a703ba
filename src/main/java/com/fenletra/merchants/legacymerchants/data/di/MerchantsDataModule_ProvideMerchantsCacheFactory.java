/*
 * Exposes MerchantsDataModule.provideMerchantsCache to the dependency graph. The module instance
 * is held directly, while the application coroutine scope and the MerchantsCacheLifetime come
 * through Providers. get() resolves both providers and delegates to the static
 * provideMerchantsCache. That method calls the module and rejects a null result.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantsDataModule_ProvideMerchantsCacheFactory implements Factory<MerchantsCache> {
  private final MerchantsDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<MerchantsCacheLifetime> merchantCacheLifetimeProvider;

  public MerchantsDataModule_ProvideMerchantsCacheFactory(MerchantsDataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<MerchantsCacheLifetime> merchantCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.merchantCacheLifetimeProvider = merchantCacheLifetimeProvider;
  }

  @Override
  public MerchantsCache get() {
    // The scope is resolved before the lifetime because Java evaluates arguments left to right. If
    // the scope provider throws, the lifetime provider is never asked.
    return provideMerchantsCache(module, appScopeProvider.get(), merchantCacheLifetimeProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsCacheFactory create(
      MerchantsDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<MerchantsCacheLifetime> merchantCacheLifetimeProvider) {
    return new MerchantsDataModule_ProvideMerchantsCacheFactory(module, appScopeProvider, merchantCacheLifetimeProvider);
  }

  public static MerchantsCache provideMerchantsCache(MerchantsDataModule instance,
      CoroutineScope appScope, MerchantsCacheLifetime merchantCacheLifetime) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing cache fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsCache(appScope, merchantCacheLifetime));
  }
}
