/*
 * Yields a FeaturePageSessionCache by resolving a coroutine scope and a UserLoginSessionLifetime
 * and passing them to CacheModule.provideFeaturePageSessionCache. create and the constructor only
 * capture the module and the two providers. get triggers the resolution. The static
 * provideFeaturePageSessionCache performs the module call and throws if that call returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.featurepageimpression.FeaturePageSessionCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideFeaturePageSessionCacheFactory implements Factory<FeaturePageSessionCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  /**
   * Stores the module and the providers without calling them, so no dependency lookup happens at
   * construction.
   */
  public CacheModule_ProvideFeaturePageSessionCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public FeaturePageSessionCache get() {
    // Every invocation re-queries both providers, the scope before the lifetime, and calls the
    // module again; the factory caches nothing.
    return provideFeaturePageSessionCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideFeaturePageSessionCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideFeaturePageSessionCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static FeaturePageSessionCache provideFeaturePageSessionCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNull throws NullPointerException when the module returns null, so a null cache never
    // leaves this method.
    return Preconditions.checkNotNull(instance.provideFeaturePageSessionCache(appScope, userLoginSessionLifetime));
  }
}
