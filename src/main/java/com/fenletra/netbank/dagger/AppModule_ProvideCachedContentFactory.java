/*
 * Supplies a CachedContent by calling AppModule.provideCachedContent, which takes no arguments.
 * This class keeps no result between calls, so each get() asks the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.CachedContent;

public final class AppModule_ProvideCachedContentFactory implements Factory<CachedContent> {
  private final AppModule module;

  public AppModule_ProvideCachedContentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CachedContent get() {
    return provideCachedContent(module);
  }

  public static AppModule_ProvideCachedContentFactory create(AppModule module) {
    return new AppModule_ProvideCachedContentFactory(module);
  }

  public static CachedContent provideCachedContent(AppModule instance) {
    // A null result fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideCachedContent());
  }
}
