/*
 * Dagger factory for BusinessCategoryToggleCache, which is built from an application coroutine
 * scope and the user login session lifetime. The constructor keeps the two providers, and they are
 * resolved only inside get(). Each get() call produces a new cache from the values the providers
 * return at that time.
 */
package com.fenletra.businesscashflow.data.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessCategoryToggleCache_Factory implements Factory<BusinessCategoryToggleCache> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public BusinessCategoryToggleCache_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public BusinessCategoryToggleCache get() {
    // The scope is passed first and the lifetime second, matching the parameter order of
    // newInstance and the cache constructor.
    return newInstance(appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static BusinessCategoryToggleCache_Factory create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new BusinessCategoryToggleCache_Factory(appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static BusinessCategoryToggleCache newInstance(CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // No caching happens here, so each call constructs a separate cache object.
    return new BusinessCategoryToggleCache(appScope, userLoginSessionLifetime);
  }
}
