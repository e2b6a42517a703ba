/*
 * Adapts DocumentUploadModule.providesDocumentChecklistModel to Dagger's Factory contract. An
 * instance holds the module and three Providers and resolves them on each get(). The static
 * providesDocumentChecklistModel takes the repository, result handler and content service as plain
 * values; DaggerDocumentUploadComponent calls it with services from AppComponent. Both routes
 * reject a null result from the module with checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.documentupload.DocumentChecklistModel;
import com.fenletra.repository.documentupload.DocumentUploadRepository;

public final class DocumentUploadModule_ProvidesDocumentChecklistModelFactory implements Factory<DocumentChecklistModel> {
  /**
   * Module whose providesDocumentChecklistModel builds the model.
   */
  private final DocumentUploadModule module;

  /**
   * Read once per get() call.
   */
  private final Provider<DocumentUploadRepository> documentUploadRepositoryProvider;

  /**
   * Provider for the result handler passed as the second module argument.
   */
  private final Provider<DpRetrofitResultHandler> resultHandlerProvider;

  /**
   * Provider for the content service, the third module argument.
   */
  private final Provider<ContentService> contentServiceProvider;

  public DocumentUploadModule_ProvidesDocumentChecklistModelFactory(DocumentUploadModule module,
      Provider<DocumentUploadRepository> documentUploadRepositoryProvider,
      Provider<DpRetrofitResultHandler> resultHandlerProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.documentUploadRepositoryProvider = documentUploadRepositoryProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public DocumentChecklistModel get() {
    // The providers are read in parameter order (repository, result handler, content service), and
    // nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(module.providesDocumentChecklistModel(documentUploadRepositoryProvider.get(), resultHandlerProvider.get(), contentServiceProvider.get()));
  }

  /**
   * Static factory that mirrors the constructor with no extra logic.
   */
  public static DocumentUploadModule_ProvidesDocumentChecklistModelFactory create(DocumentUploadModule module,
      Provider<DocumentUploadRepository> documentUploadRepositoryProvider,
      Provider<DpRetrofitResultHandler> resultHandlerProvider,
      Provider<ContentService> contentServiceProvider) {
    return new DocumentUploadModule_ProvidesDocumentChecklistModelFactory(module, documentUploadRepositoryProvider, resultHandlerProvider, contentServiceProvider);
  }

  /**
   * Direct path with no Providers; it gives the same null check as get().
   */
  public static DocumentChecklistModel providesDocumentChecklistModel(
      DocumentUploadModule instance, DocumentUploadRepository documentUploadRepository,
      DpRetrofitResultHandler dpRetrofitResultHandler, ContentService contentService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentChecklistModel(documentUploadRepository, dpRetrofitResultHandler, contentService));
  }
}
