/*
 * Dagger factory for SessionCache. It forwards to CreditLimitModule.providesSessionCache, which
 * returns SessionCache.getInstance(), so every get() returns the same shared instance.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.storage.SessionCache;

public final class CreditLimitModule_ProvidesSessionCacheFactory implements Factory<SessionCache> {
  private final CreditLimitModule module;

  public CreditLimitModule_ProvidesSessionCacheFactory(CreditLimitModule module) {
    this.module = module;
  }

  @Override
  public SessionCache get() {
    return providesSessionCache(module);
  }

  public static CreditLimitModule_ProvidesSessionCacheFactory create(CreditLimitModule module) {
    return new CreditLimitModule_ProvidesSessionCacheFactory(module);
  }

  public static SessionCache providesSessionCache(CreditLimitModule instance) {
    // Throws if getInstance() yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionCache());
  }
}
