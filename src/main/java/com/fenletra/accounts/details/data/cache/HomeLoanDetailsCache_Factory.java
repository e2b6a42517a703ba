package com.fenletra.accounts.details.data.cache;

import inject.Factory;
import inject.Provider2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() builds a new HomeLoanDetailsCache tied to the login-session lifetime rather than to
 * balance changes as ArrearsCache is.
 */
public final class HomeLoanDetailsCache_Factory implements Factory<HomeLoanDetailsCache> {
  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<UserLoginSessionLifetime> lifetimeProvider;

  public HomeLoanDetailsCache_Factory(Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public HomeLoanDetailsCache get() {
    // The scope and lifetime providers are resolved fresh for every cache this factory creates.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static HomeLoanDetailsCache_Factory create(
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<UserLoginSessionLifetime> lifetimeProvider) {
    return new HomeLoanDetailsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static HomeLoanDetailsCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new HomeLoanDetailsCache(coroutineScope, lifetime);
  }
}
