package com.fenletra.accounts.details.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.DataStorage;
import com.fenletra.storage.UserSessionCache;

/**
 * Supplies FeedbackFlag through the d_2 interface, pulling both dependencies from their providers
 * on each get call.
 */
public final class FeedbackFlag_Factory implements d_2<FeedbackFlag> {
  private final h_2<DataStorage> appPreferenceProvider;

  private final h_2<UserSessionCache> userSessionCacheProvider;

  public FeedbackFlag_Factory(h_2<DataStorage> appPreferenceProvider,
      h_2<UserSessionCache> userSessionCacheProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  @Override
  public FeedbackFlag get() {
    // Argument order must match newInstance: storage first, then the session cache.
    return newInstance(appPreferenceProvider.get(), userSessionCacheProvider.get());
  }

  public static FeedbackFlag_Factory create(h_2<DataStorage> appPreferenceProvider,
      h_2<UserSessionCache> userSessionCacheProvider) {
    return new FeedbackFlag_Factory(appPreferenceProvider, userSessionCacheProvider);
  }

  /**
   * Builds FeedbackFlag directly from already resolved dependencies, bypassing the providers.
   */
  public static FeedbackFlag newInstance(DataStorage storage,
      UserSessionCache cache) {
    return new FeedbackFlag(storage, cache);
  }
}
