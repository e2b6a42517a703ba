/*
 * Builds HomeLoanDetailsCache objects from a CoroutineScope provider and a
 * UserLoginSessionLifetime provider. create() or the constructor stores the two providers. get()
 * resolves both and calls newInstance(), which invokes the cache constructor.
 */
package com.fenletra.accounts.details.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeLoanDetailsCache_Factory implements Factory<HomeLoanDetailsCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public HomeLoanDetailsCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public HomeLoanDetailsCache get() {
    // On each call the providers are asked in order, scope first and then lifetime, and a new
    // HomeLoanDetailsCache is built from whatever they return at that moment.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static HomeLoanDetailsCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new HomeLoanDetailsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static HomeLoanDetailsCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new HomeLoanDetailsCache(coroutineScope, lifetime);
  }
}
