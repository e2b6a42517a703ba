/*
 * Creates the CustomerCRSCache by passing a CoroutineScope and a CustomerCRSCacheLifetime to
 * CustomerCRSDataModule.provideCustomerCRSCache. A cache can be built only when both the scope and
 * the lifetime can be produced, because get() needs both values before it calls the module.
 */
package com.fenletra.customercrs.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.customercrs.data.cache.CustomerCRSCache;
import com.fenletra.customercrs.data.cache.CustomerCRSCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CustomerCRSDataModule_ProvideCustomerCRSCacheFactory implements Factory<CustomerCRSCache> {
  private final CustomerCRSDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CustomerCRSCacheLifetime> cacheLifetimeProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSCacheFactory(CustomerCRSDataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CustomerCRSCacheLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  /**
   * Both providers are queried on each call, scope first and then lifetime. Whether the same cache
   * comes back each time is decided by the module method, not here.
   */
  @Override
  public CustomerCRSCache get() {
    return provideCustomerCRSCache(module, appScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSCacheFactory create(
      CustomerCRSDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CustomerCRSCacheLifetime> cacheLifetimeProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSCacheFactory(module, appScopeProvider, cacheLifetimeProvider);
  }

  public static CustomerCRSCache provideCustomerCRSCache(CustomerCRSDataModule instance,
      CoroutineScope appScope, CustomerCRSCacheLifetime cacheLifetime) {
    // A null cache from the module is turned into a NullPointerException here, so it never reaches
    // code that depends on the cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCRSCache(appScope, cacheLifetime));
  }
}
