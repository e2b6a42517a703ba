/*
 * Supplies DocumentUploadPreviewPresenter instances by taking an image processor and an analytics
 * object from their providers and handing them to the module's
 * providesDocumentUploadPreviewPresenter. The factory holds only the references given at
 * construction, so each get() asks both providers again and calls the module again. A null from
 * the module becomes a NullPointerException.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics;
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPreviewPresenter;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;

public final class DocumentUploadModule_ProvidesDocumentUploadPreviewPresenterFactory implements Factory<DocumentUploadPreviewPresenter> {
  /**
   * Held unchanged and used as the receiver for the module call.
   */
  private final DocumentUploadModule module;

  private final Provider<DocumentImageProcessor> documentImageProcessorProvider;

  private final Provider<DocumentUploadAnalytics> analyticsProvider;

  public DocumentUploadModule_ProvidesDocumentUploadPreviewPresenterFactory(
      DocumentUploadModule module,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<DocumentUploadAnalytics> analyticsProvider) {
    this.module = module;
    this.documentImageProcessorProvider = documentImageProcessorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The image processor is requested before analytics because Java evaluates call arguments left
   * to right.
   */
  @Override
  public DocumentUploadPreviewPresenter get() {
    return providesDocumentUploadPreviewPresenter(module, documentImageProcessorProvider.get(), analyticsProvider.get());
  }

  public static DocumentUploadModule_ProvidesDocumentUploadPreviewPresenterFactory create(
      DocumentUploadModule module,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<DocumentUploadAnalytics> analyticsProvider) {
    return new DocumentUploadModule_ProvidesDocumentUploadPreviewPresenterFactory(module, documentImageProcessorProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies run the module method and its null check
   * without going through any provider.
   */
  public static DocumentUploadPreviewPresenter providesDocumentUploadPreviewPresenter(
      DocumentUploadModule instance, DocumentImageProcessor documentImageProcessor,
      DocumentUploadAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentUploadPreviewPresenter(documentImageProcessor, analytics));
  }
}
