/*
 * Supplies DocumentImageCipher objects by calling the module's no-argument
 * providesDocumentImageCipher on every get(). No providers are involved and the factory caches
 * nothing. A null result raises NullPointerException.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.documentupload.model.DocumentImageCipher;

public final class DocumentUploadUtilsModule_ProvidesDocumentImageCipherFactory implements Factory<DocumentImageCipher> {
  private final DocumentUploadUtilsModule module;

  public DocumentUploadUtilsModule_ProvidesDocumentImageCipherFactory(
      DocumentUploadUtilsModule module) {
    this.module = module;
  }

  @Override
  public DocumentImageCipher get() {
    return providesDocumentImageCipher(module);
  }

  public static DocumentUploadUtilsModule_ProvidesDocumentImageCipherFactory create(
      DocumentUploadUtilsModule module) {
    return new DocumentUploadUtilsModule_ProvidesDocumentImageCipherFactory(module);
  }

  /**
   * Static form for callers that hold only the module; get() routes through it, so both paths
   * share the null check.
   */
  public static DocumentImageCipher providesDocumentImageCipher(
      DocumentUploadUtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentImageCipher());
  }
}
