/*
 * Exposes DocumentUploadModule.providesDocumentUploadModel to Dagger in two ways. A Factory
 * instance holds Providers for the repository, result handler and image processor, and reads them
 * afresh in each get(). The static providesDocumentUploadModel accepts those three values
 * directly, and DaggerDocumentUploadComponent uses it after building a processor itself. Both
 * return only a non-null model; checkNotNullFromProvides throws if the module yields null.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.documentupload.DocumentUploadModel;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;
import com.fenletra.repository.documentupload.DocumentUploadRepository;

public final class DocumentUploadModule_ProvidesDocumentUploadModelFactory implements Factory<DocumentUploadModel> {
  /**
   * Module instance whose provides method performs the construction.
   */
  private final DocumentUploadModule module;

  /**
   * Repository provider, consulted on every get().
   */
  private final Provider<DocumentUploadRepository> documentUploadRepositoryProvider;

  /**
   * Result handler provider, passed as the second module argument.
   */
  private final Provider<DpRetrofitResultHandler> resultHandlerProvider;

  /**
   * Processor provider; each get() calls it again rather than reusing an earlier processor.
   */
  private final Provider<DocumentImageProcessor> documentImageProcessorProvider;

  public DocumentUploadModule_ProvidesDocumentUploadModelFactory(DocumentUploadModule module,
      Provider<DocumentUploadRepository> documentUploadRepositoryProvider,
      Provider<DpRetrofitResultHandler> resultHandlerProvider,
      Provider<DocumentImageProcessor> documentImageProcessorProvider) {
    this.module = module;
    this.documentUploadRepositoryProvider = documentUploadRepositoryProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.documentImageProcessorProvider = documentImageProcessorProvider;
  }

  @Override
  public DocumentUploadModel get() {
    // Resolves all three providers in parameter order and builds a new model on each call, with
    // nothing memoized.
    return Preconditions.checkNotNullFromProvides(module.providesDocumentUploadModel(documentUploadRepositoryProvider.get(), resultHandlerProvider.get(), documentImageProcessorProvider.get()));
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static DocumentUploadModule_ProvidesDocumentUploadModelFactory create(DocumentUploadModule module,
      Provider<DocumentUploadRepository> documentUploadRepositoryProvider,
      Provider<DpRetrofitResultHandler> resultHandlerProvider,
      Provider<DocumentImageProcessor> documentImageProcessorProvider) {
    return new DocumentUploadModule_ProvidesDocumentUploadModelFactory(module, documentUploadRepositoryProvider, resultHandlerProvider, documentImageProcessorProvider);
  }

  /**
   * Used by callers that already hold the dependencies; it applies the same null check as get().
   */
  public static DocumentUploadModel providesDocumentUploadModel(
      DocumentUploadModule instance, DocumentUploadRepository documentUploadRepository,
      DpRetrofitResultHandler dpRetrofitResultHandler,
      DocumentImageProcessor documentImageProcessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentUploadModel(documentUploadRepository, dpRetrofitResultHandler, documentImageProcessor));
  }
}
