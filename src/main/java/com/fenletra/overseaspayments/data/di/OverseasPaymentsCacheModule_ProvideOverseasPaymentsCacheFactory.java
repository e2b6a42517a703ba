/*
 * Supplies the OverseasPaymentsCache to Dagger by delegating to a held
 * OverseasPaymentsCacheModule. get() resolves a CoroutineScope and a UserLoginSessionLifetime from
 * their providers and passes both, with the module, to the static provideOverseasPaymentsCache.
 * That method calls the module's method and refuses a null result.
 */
package com.fenletra.overseaspayments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.overseaspayments.data.cache.OverseasPaymentsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class OverseasPaymentsCacheModule_ProvideOverseasPaymentsCacheFactory implements Factory<OverseasPaymentsCache> {
  /**
   * Held as a plain instance rather than a provider, so every get() calls the same module object.
   */
  private final OverseasPaymentsCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public OverseasPaymentsCacheModule_ProvideOverseasPaymentsCacheFactory(
      OverseasPaymentsCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public OverseasPaymentsCache get() {
    // Both providers are read on every call, the scope before the session lifetime. Whether a new
    // cache results depends only on the module's method, because this factory stores nothing.
    return provideOverseasPaymentsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static OverseasPaymentsCacheModule_ProvideOverseasPaymentsCacheFactory create(
      OverseasPaymentsCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new OverseasPaymentsCacheModule_ProvideOverseasPaymentsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static OverseasPaymentsCache provideOverseasPaymentsCache(
      OverseasPaymentsCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Preconditions.checkNotNull throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideOverseasPaymentsCache(appScope, userLoginSessionLifetime));
  }
}
