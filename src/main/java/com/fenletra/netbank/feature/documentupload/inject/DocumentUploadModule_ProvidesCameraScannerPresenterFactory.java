/*
 * Wraps DocumentUploadModule.providesCameraScannerPresenter for Dagger in two forms. One is a
 * Factory instance holding Providers that are read again on every get(). The other is a static
 * method that takes ready values, which DaggerDocumentUploadComponent calls directly. Both pass
 * the result through checkNotNullFromProvides, so a null from the module throws a
 * NullPointerException instead of reaching a caller.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics;
import com.fenletra.netbank.feature.documentupload.camera.presenter.CameraScannerPresenter;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;

public final class DocumentUploadModule_ProvidesCameraScannerPresenterFactory implements Factory<CameraScannerPresenter> {
  /**
   * The module instance whose provides method does the real construction.
   */
  private final DocumentUploadModule module;

  private final Provider<DocumentImageProcessor> documentImageProcessorProvider;

  private final Provider<DocumentUploadAnalytics> analyticsProvider;

  public DocumentUploadModule_ProvidesCameraScannerPresenterFactory(DocumentUploadModule module,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<DocumentUploadAnalytics> analyticsProvider) {
    this.module = module;
    this.documentImageProcessorProvider = documentImageProcessorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CameraScannerPresenter get() {
    // Each get() asks both providers again and keeps nothing, so repeated calls build repeatedly.
    return Preconditions.checkNotNullFromProvides(module.providesCameraScannerPresenter(documentImageProcessorProvider.get(), analyticsProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static DocumentUploadModule_ProvidesCameraScannerPresenterFactory create(DocumentUploadModule module,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<DocumentUploadAnalytics> analyticsProvider) {
    return new DocumentUploadModule_ProvidesCameraScannerPresenterFactory(module, documentImageProcessorProvider, analyticsProvider);
  }

  /**
   * Entry point for callers that already hold the dependencies and need no Provider wrapping.
   */
  public static CameraScannerPresenter providesCameraScannerPresenter(
      DocumentUploadModule instance, DocumentImageProcessor documentImageProcessor,
      DocumentUploadAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesCameraScannerPresenter(documentImageProcessor, analytics));
  }
}
