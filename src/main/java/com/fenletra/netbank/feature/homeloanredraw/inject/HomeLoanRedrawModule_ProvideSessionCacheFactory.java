/*
 * Supplies a SessionCache by calling the module's provideSessionCache, either through an
 * instance's get or the static method that takes the module directly.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.storage.SessionCache;

public final class HomeLoanRedrawModule_ProvideSessionCacheFactory implements Factory<SessionCache> {
  private final HomeLoanRedrawModule module;

  public HomeLoanRedrawModule_ProvideSessionCacheFactory(HomeLoanRedrawModule module) {
    this.module = module;
  }

  @Override
  public SessionCache get() {
    return provideSessionCache(module);
  }

  public static HomeLoanRedrawModule_ProvideSessionCacheFactory create(
      HomeLoanRedrawModule module) {
    return new HomeLoanRedrawModule_ProvideSessionCacheFactory(module);
  }

  /**
   * A null result from the module fails here with an exception instead of reaching callers.
   */
  public static SessionCache provideSessionCache(HomeLoanRedrawModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionCache());
  }
}
