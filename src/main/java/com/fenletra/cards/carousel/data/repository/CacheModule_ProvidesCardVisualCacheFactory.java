/*
 * Turns a CacheModule method into a Dagger factory for this package's CardVisualCache, built from
 * a CoroutineScope named appScope and a UserLoginSessionLifetime. get() resolves the scope
 * provider and then the lifetime provider, and calls the static providesCardVisualCache. That
 * method forwards both values to the module and rejects a null result by throwing
 * NullPointerException.
 */
package com.fenletra.cards.carousel.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvidesCardVisualCacheFactory implements Factory<CardVisualCache> {
  /**
   * The module is stored directly because the binding is one of its instance methods. All calls go
   * through this one object.
   */
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvidesCardVisualCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public CardVisualCache get() {
    return providesCardVisualCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvidesCardVisualCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvidesCardVisualCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  /**
   * The argument order matches the module method: scope first, then lifetime. The checkNotNull
   * wrapper applies only to the returned cache.
   */
  public static CardVisualCache providesCardVisualCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    return Preconditions.checkNotNull(instance.providesCardVisualCache(appScope, userLoginSessionLifetime));
  }
}
