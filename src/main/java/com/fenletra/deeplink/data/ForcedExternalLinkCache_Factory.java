/*
 * Builds a ForcedExternalLinkCache from a DataStorageV2, a CoroutineScope and a
 * DeviceRegistrationLifetime, taking each from its Provider at the moment get is called. create
 * only stores the providers, and newInstance performs the plain constructor call.
 */
package com.fenletra.deeplink.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.cache.DeviceRegistrationLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ForcedExternalLinkCache_Factory implements Factory<ForcedExternalLinkCache> {
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRegistrationLifetime> lifetimeProvider;

  public ForcedExternalLinkCache_Factory(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> lifetimeProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public ForcedExternalLinkCache get() {
    // Because the providers are read and the constructor runs on each call, every get yields a
    // separate cache object, so state held inside one cache is not seen by the result of another
    // call.
    return newInstance(dataStorageProvider.get(), coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static ForcedExternalLinkCache_Factory create(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> lifetimeProvider) {
    return new ForcedExternalLinkCache_Factory(dataStorageProvider, coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Parameters are storage, scope and lifetime, in the order the constructor call below expects.
   */
  public static ForcedExternalLinkCache newInstance(DataStorageV2 dataStorage,
      CoroutineScope coroutineScope, DeviceRegistrationLifetime lifetime) {
    return new ForcedExternalLinkCache(dataStorage, coroutineScope, lifetime);
  }
}
