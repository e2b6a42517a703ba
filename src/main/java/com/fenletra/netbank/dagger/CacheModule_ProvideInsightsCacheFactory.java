/*
 * Supplies an InsightsCache by calling CacheModule.provideInsightsCache with a coroutine scope and
 * a UserLoginSessionLifetime obtained from providers. create records the module and the providers.
 * get resolves them at call time. The static provideInsightsCache holds the module call and the
 * null check, so direct callers get the same guarantee as get.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessinsights.data.cache.InsightsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideInsightsCacheFactory implements Factory<InsightsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Holds the lifetime provider; no lifetime is obtained until get is invoked.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideInsightsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InsightsCache get() {
    // Both providers are asked again on every call, the scope first, and the module method then
    // runs; the factory keeps no result between calls.
    return provideInsightsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideInsightsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideInsightsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InsightsCache provideInsightsCache(CacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null return from the module throws NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(instance.provideInsightsCache(appScope, userLoginSessionLifetime));
  }
}
