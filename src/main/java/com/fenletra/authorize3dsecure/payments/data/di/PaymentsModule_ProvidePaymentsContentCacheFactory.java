/*
 * Supplies the PaymentsContentCache binding for Dagger by calling providePaymentsContentCache on a
 * PaymentsModule instance, passing a CoroutineScope from appScopeProvider and a
 * UserLoginSessionLifetime. Unlike the companion-based flag factories, this one needs the module
 * object itself, which is given to create and kept for every later get. Each get resolves both
 * dependencies from their providers and returns whatever the module method builds, after a null
 * check.
 */
package com.fenletra.authorize3dsecure.payments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.data.cache.PaymentsContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentsModule_ProvidePaymentsContentCacheFactory implements Factory<PaymentsContentCache> {
  /**
   * Held directly instead of through a provider because the cache is built by an instance method
   * of this module.
   */
  private final PaymentsModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public PaymentsModule_ProvidePaymentsContentCacheFactory(PaymentsModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public PaymentsContentCache get() {
    return providePaymentsContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsContentCacheFactory create(PaymentsModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new PaymentsModule_ProvidePaymentsContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static PaymentsContentCache providePaymentsContentCache(PaymentsModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // Guards against a null value from the module's provider method.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsContentCache(appScope, userLoginSessionLifetime));
  }
}
