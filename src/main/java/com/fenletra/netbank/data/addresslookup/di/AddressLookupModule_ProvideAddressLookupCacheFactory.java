/*
 * Dagger factory for AddressLookupCache. On get() it pulls a CoroutineScope and an
 * AddressLookupCacheLifetime from their providers and passes both to
 * AddressLookupModule.provideAddressLookupCache.
 */
package com.fenletra.netbank.data.addresslookup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache;
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AddressLookupModule_ProvideAddressLookupCacheFactory implements Factory<AddressLookupCache> {
  private final AddressLookupModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AddressLookupCacheLifetime> cacheLifetimeProvider;

  /**
   * Only stores the module and the providers; no dependency is resolved until get() is called.
   */
  public AddressLookupModule_ProvideAddressLookupCacheFactory(AddressLookupModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AddressLookupCacheLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  @Override
  public AddressLookupCache get() {
    // Each call resolves both providers and asks the module again, so this factory itself keeps no
    // instance between calls.
    return provideAddressLookupCache(module, appScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static AddressLookupModule_ProvideAddressLookupCacheFactory create(
      AddressLookupModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<AddressLookupCacheLifetime> cacheLifetimeProvider) {
    return new AddressLookupModule_ProvideAddressLookupCacheFactory(module, appScopeProvider, cacheLifetimeProvider);
  }

  /**
   * Static entry for callers that already hold the inputs. A null from the module method raises
   * NullPointerException here instead of being returned.
   */
  public static AddressLookupCache provideAddressLookupCache(AddressLookupModule instance,
      CoroutineScope appScope, AddressLookupCacheLifetime cacheLifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressLookupCache(appScope, cacheLifetime));
  }
}
