/*
 * Supplies PredictedPayFlowStatusCache to Dagger by holding providers for data storage, a
 * coroutine scope and a user login session lifetime. Each get resolves all three providers and
 * hands them to newInstance, which runs the cache constructor. create is the static entry that
 * wraps the providers in a new factory.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class PredictedPayFlowStatusCache_Factory implements Factory<PredictedPayFlowStatusCache> {
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public PredictedPayFlowStatusCache_Factory(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public PredictedPayFlowStatusCache get() {
    // Providers are resolved on every get, not at construction, so each call builds a new cache
    // from whatever the providers return at that moment.
    return newInstance(dataStorageProvider.get(), coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static PredictedPayFlowStatusCache_Factory create(
      Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new PredictedPayFlowStatusCache_Factory(dataStorageProvider, coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Static path to the constructor without providers; the order data storage, scope, lifetime must
   * match the cache's constructor.
   */
  public static PredictedPayFlowStatusCache newInstance(DataStorageV2 dataStorage,
      CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new PredictedPayFlowStatusCache(dataStorage, coroutineScope, lifetime);
  }
}
