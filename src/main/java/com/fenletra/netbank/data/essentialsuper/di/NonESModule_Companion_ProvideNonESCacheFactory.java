/*
 * Hands Dagger the NonESCache from NonESModule.Companion.provideNonESCache, wrapped in a factory
 * with no fields that create() shares across all callers.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.data.essentialsuper.cache.NonESCache;

public final class NonESModule_Companion_ProvideNonESCacheFactory implements Factory<NonESCache> {
  @Override
  public NonESCache get() {
    return provideNonESCache();
  }

  public static NonESModule_Companion_ProvideNonESCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonESCache provideNonESCache() {
    // Each get() calls the module method again. A null result is turned into a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(NonESModule.Companion.provideNonESCache());
  }

  private static final class InstanceHolder {
    static final NonESModule_Companion_ProvideNonESCacheFactory INSTANCE = new NonESModule_Companion_ProvideNonESCacheFactory();
  }
}
