package com.fenletra.moneymanagement.shared.data.predictedpay.cache;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies PredictedPayBannerContentCache. Unlike the flow-status cache it takes no storage, only
 * a scope and the login-session lifetime.
 */
public final class PredictedPayBannerContentCache_Factory implements Factory<PredictedPayBannerContentCache> {
  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<UserLoginSessionLifetime> lifetimeProvider;

  public PredictedPayBannerContentCache_Factory(Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public PredictedPayBannerContentCache get() {
    // Both providers are read on every get(), and no instance is kept.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static PredictedPayBannerContentCache_Factory create(
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<UserLoginSessionLifetime> lifetimeProvider) {
    return new PredictedPayBannerContentCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static PredictedPayBannerContentCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new PredictedPayBannerContentCache(coroutineScope, lifetime);
  }
}
