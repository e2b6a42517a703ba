/*
 * Makes a HomeLoanInsightsContentCache by resolving a coroutine scope and a
 * UserLoginSessionLifetime and passing them to CacheModule.provideHomeLoanInsightsContentCache.
 * create builds the factory from the module and the two providers. get resolves both values on
 * each call and then delegates to the static provide method. That method makes the module call and
 * refuses a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.homeloandetails.HomeLoanInsightsContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideHomeLoanInsightsContentCacheFactory implements Factory<HomeLoanInsightsContentCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Stored as a provider so the lifetime is fetched only when get runs, not at construction.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideHomeLoanInsightsContentCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public HomeLoanInsightsContentCache get() {
    // Each call resolves the scope, then the lifetime, and runs the module method again, so
    // repeated calls are not served from this factory.
    return provideHomeLoanInsightsContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideHomeLoanInsightsContentCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideHomeLoanInsightsContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static HomeLoanInsightsContentCache provideHomeLoanInsightsContentCache(
      CacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNull makes a null from the module surface as a NullPointerException instead of a
    // null cache.
    return Preconditions.checkNotNull(instance.provideHomeLoanInsightsContentCache(appScope, userLoginSessionLifetime));
  }
}
