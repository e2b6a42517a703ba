/*
 * Supplies ContextualMessagePreference by pulling a DataStorageV2 and a SessionIdCache from
 * providers and handing both to its constructor. get() and create() both lead to newInstance, so a
 * change to the constructor's parameters touches only newInstance and the provider fields.
 */
package com.fenletra.businesscashflow.ui.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.storage.DataStorageV2;

public final class ContextualMessagePreference_Factory implements Factory<ContextualMessagePreference> {
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<SessionIdCache> sessionIdCacheProvider;

  public ContextualMessagePreference_Factory(Provider<DataStorageV2> dataStorageProvider,
      Provider<SessionIdCache> sessionIdCacheProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
  }

  @Override
  public ContextualMessagePreference get() {
    // Each get() queries both providers and returns a new preference; whether the cache is shared
    // across calls rests on that provider's scoping.
    return newInstance(dataStorageProvider.get(), sessionIdCacheProvider.get());
  }

  public static ContextualMessagePreference_Factory create(
      Provider<DataStorageV2> dataStorageProvider, Provider<SessionIdCache> sessionIdCacheProvider) {
    return new ContextualMessagePreference_Factory(dataStorageProvider, sessionIdCacheProvider);
  }

  public static ContextualMessagePreference newInstance(DataStorageV2 dataStorage,
      SessionIdCache sessionIdCache) {
    return new ContextualMessagePreference(dataStorage, sessionIdCache);
  }
}
