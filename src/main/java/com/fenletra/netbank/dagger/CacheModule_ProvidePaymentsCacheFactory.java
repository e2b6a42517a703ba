/*
 * Supplies a PaymentsCache by taking a coroutine scope and a UserLoginSessionLifetime from
 * providers and calling CacheModule.providePaymentsCache with them. create records the module and
 * the two providers. get resolves them at call time. The static providePaymentsCache performs the
 * module call and the null check shared by both entry points.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.PaymentsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvidePaymentsCacheFactory implements Factory<PaymentsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Holds the lifetime provider; the lifetime is obtained only during get.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvidePaymentsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public PaymentsCache get() {
    // Every call re-resolves the scope and then the lifetime and runs the module again; the
    // factory keeps nothing between calls.
    return providePaymentsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvidePaymentsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvidePaymentsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static PaymentsCache providePaymentsCache(CacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNull throws NullPointerException if the module returns null, so get never yields a
    // null PaymentsCache.
    return Preconditions.checkNotNull(instance.providePaymentsCache(appScope, userLoginSessionLifetime));
  }
}
