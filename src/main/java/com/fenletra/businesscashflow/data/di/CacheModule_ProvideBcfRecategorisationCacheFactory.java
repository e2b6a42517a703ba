/*
 * Exposes CacheModule's provideBcfRecategorisationCache method to Dagger as a factory for
 * BusinessCashFlowRecategorisationCache. It keeps the module instance plus providers for the app
 * coroutine scope and the login session lifetime. get() resolves both providers and hands them,
 * with the module, to the static helper, which calls the module method. Here the cache comes from
 * module code rather than a constructor, so the result is checked for null before it is returned.
 */
package com.fenletra.businesscashflow.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowRecategorisationCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBcfRecategorisationCacheFactory
    implements Factory<BusinessCashFlowRecategorisationCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public CacheModule_ProvideBcfRecategorisationCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public BusinessCashFlowRecategorisationCache get() {
    return provideBcfRecategorisationCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static CacheModule_ProvideBcfRecategorisationCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new CacheModule_ProvideBcfRecategorisationCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static BusinessCashFlowRecategorisationCache provideBcfRecategorisationCache(
      CacheModule instance, CoroutineScope appScope, UserLoginSessionLifetime lifetime) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null cache therefore never reaches code that asked for one.
    return Preconditions.checkNotNullFromProvides(instance.provideBcfRecategorisationCache(appScope, lifetime));
  }
}
