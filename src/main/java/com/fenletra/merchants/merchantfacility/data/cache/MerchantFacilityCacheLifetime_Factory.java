/*
 * Builds MerchantFacilityCacheLifetime objects on demand from three providers: a login session
 * lifetime, a coroutine scope and a coroutine dispatcher. The providers are stored once at
 * construction. Each get() call pulls one value from each provider and hands them to newInstance,
 * which calls the constructor directly.
 */
package com.fenletra.merchants.merchantfacility.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MerchantFacilityCacheLifetime_Factory implements Factory<MerchantFacilityCacheLifetime> {
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MerchantFacilityCacheLifetime_Factory(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MerchantFacilityCacheLifetime get() {
    // The providers are queried in argument order (session, then scope, then dispatcher) on every
    // call, so each get() yields a separate lifetime object. If any provider throws, the
    // constructor never runs.
    return newInstance(userLoginSessionLifetimeProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static MerchantFacilityCacheLifetime_Factory create(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MerchantFacilityCacheLifetime_Factory(userLoginSessionLifetimeProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three values.
   */
  public static MerchantFacilityCacheLifetime newInstance(UserLoginSessionLifetime userLoginSession,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new MerchantFacilityCacheLifetime(userLoginSession, scope, dispatcher);
  }
}
