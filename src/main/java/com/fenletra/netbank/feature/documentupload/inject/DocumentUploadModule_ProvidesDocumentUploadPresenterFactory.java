/*
 * Supplies DocumentUploadPresenter instances by taking five dependencies from their providers and
 * passing them, with the module, to the module's providesDocumentUploadPresenter method. The
 * module and providers are stored once at construction and read on every get(). Nothing is cached
 * here, so each get() asks every provider again and calls the module again. The static
 * providesDocumentUploadPresenter makes the same call with values already in hand, and both paths
 * reject a null result.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.business.documentupload.DocumentChecklistModel;
import com.fenletra.netbank.business.documentupload.DocumentUploadModel;
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics;
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPresenter;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;

public final class DocumentUploadModule_ProvidesDocumentUploadPresenterFactory implements Factory<DocumentUploadPresenter> {
  /**
   * Receiver for providesDocumentUploadPresenter; it stays fixed for the life of the factory.
   */
  private final DocumentUploadModule module;

  private final Provider<DocumentUploadModel> documentUploadModelProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DocumentChecklistModel> documentChecklistModelProvider;

  private final Provider<DocumentImageProcessor> documentImageProcessorProvider;

  private final Provider<DocumentUploadAnalytics> analyticsProvider;

  public DocumentUploadModule_ProvidesDocumentUploadPresenterFactory(
      DocumentUploadModule module, Provider<DocumentUploadModel> documentUploadModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DocumentChecklistModel> documentChecklistModelProvider,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<DocumentUploadAnalytics> analyticsProvider) {
    this.module = module;
    this.documentUploadModelProvider = documentUploadModelProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.documentChecklistModelProvider = documentChecklistModelProvider;
    this.documentImageProcessorProvider = documentImageProcessorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates call arguments left to right, so the providers are queried in parameter order,
   * from the model first to analytics last. An exception from any provider stops the call before
   * the module runs.
   */
  @Override
  public DocumentUploadPresenter get() {
    return providesDocumentUploadPresenter(module, documentUploadModelProvider.get(), switchbladeManagerProvider.get(), documentChecklistModelProvider.get(), documentImageProcessorProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same references and calls no provider.
   */
  public static DocumentUploadModule_ProvidesDocumentUploadPresenterFactory create(
      DocumentUploadModule module,
      Provider<DocumentUploadModel> documentUploadModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DocumentChecklistModel> documentChecklistModelProvider,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<DocumentUploadAnalytics> analyticsProvider) {
    return new DocumentUploadModule_ProvidesDocumentUploadPresenterFactory(module, documentUploadModelProvider, switchbladeManagerProvider, documentChecklistModelProvider, documentImageProcessorProvider, analyticsProvider);
  }

  public static DocumentUploadPresenter providesDocumentUploadPresenter(
      DocumentUploadModule instance, DocumentUploadModel documentUploadModel,
      SwitchbladeManager switchbladeManager, DocumentChecklistModel documentChecklistModel,
      DocumentImageProcessor documentImageProcessor, DocumentUploadAnalytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentUploadPresenter(
        documentUploadModel, switchbladeManager, documentChecklistModel, documentImageProcessor, analytics));
  }
}
