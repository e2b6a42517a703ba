/*
 * Supplies SessionCache objects by calling the module's no-argument providesSessionCache on each
 * get(). The factory keeps no copy of the result, and a null from the module raises
 * NullPointerException.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.storage.SessionCache;

public final class DocumentUploadUtilsModule_ProvidesSessionCacheFactory implements Factory<SessionCache> {
  private final DocumentUploadUtilsModule module;

  public DocumentUploadUtilsModule_ProvidesSessionCacheFactory(
      DocumentUploadUtilsModule module) {
    this.module = module;
  }

  @Override
  public SessionCache get() {
    return providesSessionCache(module);
  }

  public static DocumentUploadUtilsModule_ProvidesSessionCacheFactory create(
      DocumentUploadUtilsModule module) {
    return new DocumentUploadUtilsModule_ProvidesSessionCacheFactory(module);
  }

  /**
   * Lets a caller that holds only the module obtain the null-checked SessionCache directly.
   */
  public static SessionCache providesSessionCache(DocumentUploadUtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionCache());
  }
}
