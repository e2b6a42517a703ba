/*
 * Supplies FeedbackFlag instances by resolving a DataStorage and a UserSessionCache from two
 * stored providers. It passes them, in that order, to the constructor via newInstance.
 */
package com.fenletra.accounts.details.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;
import com.fenletra.storage.UserSessionCache;

public final class FeedbackFlag_Factory implements Factory<FeedbackFlag> {
  /**
   * Yields the DataStorage that newInstance receives as its storage argument, the first
   * constructor parameter.
   */
  private final Provider<DataStorage> appPreferenceProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  public FeedbackFlag_Factory(Provider<DataStorage> appPreferenceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  @Override
  public FeedbackFlag get() {
    // Both providers are resolved on every call, storage before cache, and no result is kept, so
    // each call builds a separate FeedbackFlag.
    return newInstance(appPreferenceProvider.get(), userSessionCacheProvider.get());
  }

  public static FeedbackFlag_Factory create(Provider<DataStorage> appPreferenceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    return new FeedbackFlag_Factory(appPreferenceProvider, userSessionCacheProvider);
  }

  public static FeedbackFlag newInstance(DataStorage storage,
      UserSessionCache cache) {
    return new FeedbackFlag(storage, cache);
  }
}
