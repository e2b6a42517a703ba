/*
 * Hands Dagger the ESCache returned by ESModule.Companion.provideESCache. It does so through one
 * shared factory object that has no fields.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.data.essentialsuper.cache.ESCache;

public final class ESModule_Companion_ProvideESCacheFactory implements Factory<ESCache> {
  @Override
  public ESCache get() {
    return provideESCache();
  }

  public static ESModule_Companion_ProvideESCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ESCache provideESCache() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(ESModule.Companion.provideESCache());
  }

  private static final class InstanceHolder {
    static final ESModule_Companion_ProvideESCacheFactory INSTANCE = new ESModule_Companion_ProvideESCacheFactory();
  }
}
