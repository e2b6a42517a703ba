/*
 * Hands Dagger the EssentialSuperCache produced by
 * EssentialSuperModule.Companion.provideEssentialSuperCache. The factory has no fields, so
 * create() returns one shared instance.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.data.essentialsuper.cache.EssentialSuperCache;

public final class EssentialSuperModule_Companion_ProvideEssentialSuperCacheFactory implements Factory<EssentialSuperCache> {
  @Override
  public EssentialSuperCache get() {
    return provideEssentialSuperCache();
  }

  public static EssentialSuperModule_Companion_ProvideEssentialSuperCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssentialSuperCache provideEssentialSuperCache() {
    return Preconditions.checkNotNullFromProvides(EssentialSuperModule.Companion.provideEssentialSuperCache());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the single
   * factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final EssentialSuperModule_Companion_ProvideEssentialSuperCacheFactory INSTANCE = new EssentialSuperModule_Companion_ProvideEssentialSuperCacheFactory();
  }
}
