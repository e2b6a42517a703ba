/*
 * Supplies DocumentImageProcessor objects by drawing a cipher, a key provider, a coroutine scope
 * and a dispatcher provider from their providers. It passes them to the module's
 * providesDocumentImageProcessor. The four providers are fixed at construction and consulted on
 * every get(), so each call receives whatever those providers return at that moment. The factory
 * itself caches nothing, and a null processor from the module raises NullPointerException.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.feature.documentupload.camera.model.DocumentKeyProvider;
import com.fenletra.netbank.feature.documentupload.model.DocumentImageCipher;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentUploadUtilsModule_ProvidesDocumentImageProcessorFactory implements Factory<DocumentImageProcessor> {
  private final DocumentUploadUtilsModule module;

  private final Provider<DocumentImageCipher> imageCipherProvider;

  /**
   * Provider that yields the DocumentKeyProvider; the static method's parameter of the same name
   * holds the value after it has been resolved.
   */
  private final Provider<DocumentKeyProvider> imageKeyProvider;

  /**
   * Source of the CoroutineScope that is passed to the module as applicationScope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public DocumentUploadUtilsModule_ProvidesDocumentImageProcessorFactory(
      DocumentUploadUtilsModule module, Provider<DocumentImageCipher> imageCipherProvider,
      Provider<DocumentKeyProvider> imageKeyProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.imageCipherProvider = imageCipherProvider;
    this.imageKeyProvider = imageKeyProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Arguments are resolved left to right, in the order cipher, key provider, scope, then
   * dispatcher. A provider that throws stops the call before the module runs.
   */
  @Override
  public DocumentImageProcessor get() {
    return providesDocumentImageProcessor(module, imageCipherProvider.get(), imageKeyProvider.get(), applicationScopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the same factory as the constructor without touching any provider.
   */
  public static DocumentUploadUtilsModule_ProvidesDocumentImageProcessorFactory create(
      DocumentUploadUtilsModule module, Provider<DocumentImageCipher> imageCipherProvider,
      Provider<DocumentKeyProvider> imageKeyProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new DocumentUploadUtilsModule_ProvidesDocumentImageProcessorFactory(module, imageCipherProvider, imageKeyProvider, applicationScopeProvider, dispatcherProvider);
  }

  public static DocumentImageProcessor providesDocumentImageProcessor(
      DocumentUploadUtilsModule instance, DocumentImageCipher imageCipher,
      DocumentKeyProvider imageKeyProvider, CoroutineScope applicationScope,
      CoroutinesDispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentImageProcessor(imageCipher, imageKeyProvider, applicationScope, dispatcher));
  }
}
