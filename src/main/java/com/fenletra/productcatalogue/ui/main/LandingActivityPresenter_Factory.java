package com.fenletra.productcatalogue.ui.main;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.netbank.feature.sessionid.SessionIdCache;

/**
 * Builds LandingActivityPresenter from a SessionIdCache. The cache is read from the provider on
 * each get(), and each call constructs a new presenter.
 */
public final class LandingActivityPresenter_Factory implements Factory<LandingActivityPresenter> {
  private final Provider2<SessionIdCache> sessionIdCacheProvider;

  public LandingActivityPresenter_Factory(Provider2<SessionIdCache> sessionIdCacheProvider) {
    this.sessionIdCacheProvider = sessionIdCacheProvider;
  }

  @Override
  public LandingActivityPresenter get() {
    return newInstance(sessionIdCacheProvider.get());
  }

  public static LandingActivityPresenter_Factory create(
      Provider2<SessionIdCache> sessionIdCacheProvider) {
    return new LandingActivityPresenter_Factory(sessionIdCacheProvider);
  }

  public static LandingActivityPresenter newInstance(SessionIdCache sessionIdCache) {
    return new LandingActivityPresenter(sessionIdCache);
  }
}
