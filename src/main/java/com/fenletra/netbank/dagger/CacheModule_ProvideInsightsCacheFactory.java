package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.businessinsights.data.cache.InsightsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an InsightsCache through CacheModule. It takes the app coroutine scope and the user login
 * session lifetime, which the providers supply on each get().
 */
public final class CacheModule_ProvideInsightsCacheFactory implements Factory<InsightsCache> {
  private final CacheModule module;

  private final Provider2<CoroutineScope> appScopeProvider;

  private final Provider2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideInsightsCacheFactory(CacheModule module,
      Provider2<CoroutineScope> appScopeProvider,
      Provider2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InsightsCache get() {
    // The providers are resolved on every call. This factory keeps no instance, so repeated calls
    // build again unless the binding is scoped elsewhere.
    return provideInsightsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideInsightsCacheFactory create(CacheModule module,
      Provider2<CoroutineScope> appScopeProvider,
      Provider2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideInsightsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InsightsCache provideInsightsCache(CacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Throws when the module returns null, so callers can rely on a non-null cache.
    return Preconditions.checkNotNull(instance.provideInsightsCache(appScope, userLoginSessionLifetime));
  }
}
