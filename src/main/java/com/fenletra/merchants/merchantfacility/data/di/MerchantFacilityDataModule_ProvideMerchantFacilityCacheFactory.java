/*
 * Supplies MerchantFacilityCache by delegating to the module's provideMerchantFacilityCache
 * method, feeding it an application coroutine scope and a cache lifetime taken from providers. The
 * module instance and both providers are fixed at construction. get() resolves both dependencies
 * on each call and passes them through the static helper, which rejects a null result.
 */
package com.fenletra.merchants.merchantfacility.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache;
import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantFacilityDataModule_ProvideMerchantFacilityCacheFactory implements Factory<MerchantFacilityCache> {
  private final MerchantFacilityDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<MerchantFacilityCacheLifetime> merchantFacilityCacheLifetimeProvider;

  public MerchantFacilityDataModule_ProvideMerchantFacilityCacheFactory(
      MerchantFacilityDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<MerchantFacilityCacheLifetime> merchantFacilityCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.merchantFacilityCacheLifetimeProvider = merchantFacilityCacheLifetimeProvider;
  }

  @Override
  public MerchantFacilityCache get() {
    // The scope is fetched before the lifetime. No result is stored here, so every call reaches
    // the module method again; any sharing of the cache or its lifetime depends on the providers
    // and the module, not on this factory.
    return provideMerchantFacilityCache(module, appScopeProvider.get(), merchantFacilityCacheLifetimeProvider.get());
  }

  public static MerchantFacilityDataModule_ProvideMerchantFacilityCacheFactory create(
      MerchantFacilityDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<MerchantFacilityCacheLifetime> merchantFacilityCacheLifetimeProvider) {
    return new MerchantFacilityDataModule_ProvideMerchantFacilityCacheFactory(module, appScopeProvider, merchantFacilityCacheLifetimeProvider);
  }

  public static MerchantFacilityCache provideMerchantFacilityCache(MerchantFacilityDataModule instance,
      CoroutineScope appScope, MerchantFacilityCacheLifetime merchantFacilityCacheLifetime) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null cache from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantFacilityCache(appScope, merchantFacilityCacheLifetime));
  }
}
