/*
 * Supplies LandingActivityPresenter instances to Dagger from one SessionIdCache provider. get()
 * resolves the cache at call time and hands it to newInstance, which is the only place the
 * presenter constructor is called.
 */
package com.fenletra.productcatalogue.ui.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.sessionid.SessionIdCache;

public final class LandingActivityPresenter_Factory implements Factory<LandingActivityPresenter> {
  private final Provider<SessionIdCache> sessionIdCacheProvider;

  public LandingActivityPresenter_Factory(Provider<SessionIdCache> sessionIdCacheProvider) {
    this.sessionIdCacheProvider = sessionIdCacheProvider;
  }

  @Override
  public LandingActivityPresenter get() {
    // The cache is fetched on each get() call, not when the factory is built.
    return newInstance(sessionIdCacheProvider.get());
  }

  public static LandingActivityPresenter_Factory create(
      Provider<SessionIdCache> sessionIdCacheProvider) {
    return new LandingActivityPresenter_Factory(sessionIdCacheProvider);
  }

  public static LandingActivityPresenter newInstance(SessionIdCache sessionIdCache) {
    return new LandingActivityPresenter(sessionIdCache);
  }
}
