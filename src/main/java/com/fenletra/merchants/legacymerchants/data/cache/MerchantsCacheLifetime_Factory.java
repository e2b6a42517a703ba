/*
 * Builds MerchantsCacheLifetime from the login session lifetime, a coroutine scope and a coroutine
 * dispatcher, each held as a Provider. get() resolves the three providers in that order and passes
 * them to newInstance(), which calls the constructor. A new object comes back on every get().
 */
package com.fenletra.merchants.legacymerchants.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MerchantsCacheLifetime_Factory implements Factory<MerchantsCacheLifetime> {
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MerchantsCacheLifetime_Factory(Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MerchantsCacheLifetime get() {
    // Providers are read on each call, not at construction, so the factory itself can be created
    // before the session lifetime, scope or dispatcher exist.
    return newInstance(userLoginSessionLifetimeProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static MerchantsCacheLifetime_Factory create(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MerchantsCacheLifetime_Factory(userLoginSessionLifetimeProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * The parameter order (session lifetime, scope, dispatcher) mirrors the constructor and the
   * order in which get() resolves the providers.
   */
  public static MerchantsCacheLifetime newInstance(UserLoginSessionLifetime userLoginSessionLifetime,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new MerchantsCacheLifetime(userLoginSessionLifetime, scope, dispatcher);
  }
}
