/*
 * Provides a PaymentMandatesCache by resolving a coroutine scope and a UserLoginSessionLifetime
 * and passing them to CacheModule.providePaymentMandatesCache. create and the constructor store
 * the module and the providers without calling them. get resolves both values each time and
 * forwards to the static provide method. That method makes the module call and enforces a non-null
 * result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentmandates.data.cache.PaymentMandatesCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvidePaymentMandatesCacheFactory implements Factory<PaymentMandatesCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The provider is kept rather than a lifetime, so resolution waits until get.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvidePaymentMandatesCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public PaymentMandatesCache get() {
    // Providers are queried scope first, then lifetime, and the module is invoked on every call;
    // this factory stores no result.
    return providePaymentMandatesCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvidePaymentMandatesCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvidePaymentMandatesCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static PaymentMandatesCache providePaymentMandatesCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null from the module causes checkNotNull to throw NullPointerException here.
    return Preconditions.checkNotNull(instance.providePaymentMandatesCache(appScope, userLoginSessionLifetime));
  }
}
