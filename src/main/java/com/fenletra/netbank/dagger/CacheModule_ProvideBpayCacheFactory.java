/*
 * Supplies the BPAY cache by passing the application coroutine scope and the user login session
 * lifetime to the module's provideBpayCache. get() reads both providers on every call and
 * delegates to the static helper. That helper is also callable on its own when the dependencies
 * are already in hand, and it applies the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.payments.bpay.BpayCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBpayCacheFactory implements Factory<BpayCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideBpayCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public BpayCache get() {
    // The factory itself stores no built cache, so whether calls share one depends on scoping
    // applied outside this class.
    return provideBpayCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideBpayCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideBpayCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  /**
   * Usable without a factory instance; the caller supplies the already-resolved scope and lifetime
   * directly.
   */
  public static BpayCache provideBpayCache(CacheModule module, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBpayCache(appScope, userLoginSessionLifetime));
  }
}
