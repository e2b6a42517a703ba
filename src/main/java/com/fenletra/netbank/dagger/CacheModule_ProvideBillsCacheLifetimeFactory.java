/*
 * Supplies the bills-cache lifetime, which the module builds from a coroutine scope and the user
 * login session lifetime. Its output matches the lifetime argument of
 * CacheModule_ProvideBillsCacheFactory, so a bills cache can depend on the login session through
 * this object. Both the get() method and the static helper end in the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBillsCacheLifetimeFactory implements Factory<BillsCacheLifetime> {
  private final CacheModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Passed straight to the module; this factory adds no logic of its own around the session
   * lifetime.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideBillsCacheLifetimeFactory(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public BillsCacheLifetime get() {
    // The scope is read before the session lifetime, and both are read anew on every call.
    return provideBillsCacheLifetime(module, coroutineScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideBillsCacheLifetimeFactory create(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideBillsCacheLifetimeFactory(module, coroutineScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static BillsCacheLifetime provideBillsCacheLifetime(CacheModule module,
      CoroutineScope coroutineScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideBillsCacheLifetime(coroutineScope, userLoginSessionLifetime));
  }
}
