package com.fenletra.businesscashflow.ui.utils;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.storage.DataStorageV2;

/**
 * Builds the contextual message preference from versioned storage and the session id cache,
 * resolved at each get.
 */
public final class ContextualMessagePreference_Factory implements d_2<ContextualMessagePreference> {
  private final h_2<DataStorageV2> dataStorageProvider;

  private final h_2<SessionIdCache> sessionIdCacheProvider;

  public ContextualMessagePreference_Factory(h_2<DataStorageV2> dataStorageProvider,
      h_2<SessionIdCache> sessionIdCacheProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
  }

  @Override
  public ContextualMessagePreference get() {
    // The session id cache is taken fresh from its provider on each call, never stored here.
    return newInstance(dataStorageProvider.get(), sessionIdCacheProvider.get());
  }

  public static ContextualMessagePreference_Factory create(
      h_2<DataStorageV2> dataStorageProvider, h_2<SessionIdCache> sessionIdCacheProvider) {
    return new ContextualMessagePreference_Factory(dataStorageProvider, sessionIdCacheProvider);
  }

  /**
   * Storage comes first and the session cache second, in the same order as the constructor.
   */
  public static ContextualMessagePreference newInstance(DataStorageV2 dataStorage,
      SessionIdCache sessionIdCache) {
    return new ContextualMessagePreference(dataStorage, sessionIdCache);
  }
}
