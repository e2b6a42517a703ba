package com.fenletra.merchants.legacymerchants.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies MerchantsCache through the module method, with an app-wide scope and a cache lifetime
 * as inputs.
 */
public final class MerchantsDataModule_ProvideMerchantsCacheFactory implements d_2<MerchantsCache> {
  private final MerchantsDataModule module;

  private final h_2<CoroutineScope> appScopeProvider;

  private final h_2<MerchantsCacheLifetime> merchantCacheLifetimeProvider;

  public MerchantsDataModule_ProvideMerchantsCacheFactory(MerchantsDataModule module,
      h_2<CoroutineScope> appScopeProvider,
      h_2<MerchantsCacheLifetime> merchantCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.merchantCacheLifetimeProvider = merchantCacheLifetimeProvider;
  }

  @Override
  public MerchantsCache get() {
    // The scope and lifetime are fetched from their providers on every call; any caching of the
    // result depends on how this factory is wrapped.
    return provideMerchantsCache(module, appScopeProvider.get(), merchantCacheLifetimeProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsCacheFactory create(
      MerchantsDataModule module, h_2<CoroutineScope> appScopeProvider,
      h_2<MerchantsCacheLifetime> merchantCacheLifetimeProvider) {
    return new MerchantsDataModule_ProvideMerchantsCacheFactory(module, appScopeProvider, merchantCacheLifetimeProvider);
  }

  public static MerchantsCache provideMerchantsCache(MerchantsDataModule instance,
      CoroutineScope appScope, MerchantsCacheLifetime merchantCacheLifetime) {
    // g_2.f wraps the value the module method returns, so whatever guard it applies runs on every
    // provided cache.
    return g_2.f(instance.provideMerchantsCache(appScope, merchantCacheLifetime));
  }
}
