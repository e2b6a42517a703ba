/*
 * Creates PredictedPayBannerContentCache for Dagger from a coroutine scope provider and a user
 * login session lifetime provider. get resolves both providers and passes them to newInstance,
 * which calls the constructor; create wraps the providers in a new factory.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class PredictedPayBannerContentCache_Factory implements Factory<PredictedPayBannerContentCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public PredictedPayBannerContentCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public PredictedPayBannerContentCache get() {
    // The scope is resolved before the lifetime, matching the constructor's parameter order; every
    // call yields a new cache object.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static PredictedPayBannerContentCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new PredictedPayBannerContentCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Usable directly when both dependencies are already built.
   */
  public static PredictedPayBannerContentCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new PredictedPayBannerContentCache(coroutineScope, lifetime);
  }
}
