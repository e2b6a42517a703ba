/*
 * Supplies DocumentKeyProvider objects by taking a SessionCache from its provider and passing it
 * to the module's providesDocumentKeyProvider on every get(). The factory keeps neither the cache
 * nor the result, and a null from the module raises NullPointerException.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.documentupload.camera.model.DocumentKeyProvider;
import com.fenletra.storage.SessionCache;

public final class DocumentUploadUtilsModule_ProvidesDocumentKeyProviderFactory implements Factory<DocumentKeyProvider> {
  private final DocumentUploadUtilsModule module;

  private final Provider<SessionCache> sessionCacheProvider;

  public DocumentUploadUtilsModule_ProvidesDocumentKeyProviderFactory(
      DocumentUploadUtilsModule module, Provider<SessionCache> sessionCacheProvider) {
    this.module = module;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  /**
   * sessionCacheProvider.get() runs before the module method, so any failure there prevents the
   * key provider from being built.
   */
  @Override
  public DocumentKeyProvider get() {
    return providesDocumentKeyProvider(module, sessionCacheProvider.get());
  }

  public static DocumentUploadUtilsModule_ProvidesDocumentKeyProviderFactory create(
      DocumentUploadUtilsModule module, Provider<SessionCache> sessionCacheProvider) {
    return new DocumentUploadUtilsModule_ProvidesDocumentKeyProviderFactory(module, sessionCacheProvider);
  }

  /**
   * Accepts a SessionCache that is already resolved, so callers can skip the provider.
   */
  public static DocumentKeyProvider providesDocumentKeyProvider(DocumentUploadUtilsModule instance,
      SessionCache sessionCache) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentKeyProvider(sessionCache));
  }
}
