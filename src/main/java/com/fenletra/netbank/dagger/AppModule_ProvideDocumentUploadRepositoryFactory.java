/*
 * Supplies a DocumentUploadRepository that AppModule builds from a DocumentUploadService. get()
 * fetches the service from its provider and forwards it to the static method, which calls the
 * module and refuses a null result. The module is called again on every get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.documentupload.DocumentUploadService;
import com.fenletra.repository.documentupload.DocumentUploadRepository;

public final class AppModule_ProvideDocumentUploadRepositoryFactory implements Factory<DocumentUploadRepository> {
  private final AppModule module;

  private final Provider<DocumentUploadService> documentUploadServiceProvider;

  public AppModule_ProvideDocumentUploadRepositoryFactory(AppModule module,
      Provider<DocumentUploadService> documentUploadServiceProvider) {
    this.module = module;
    this.documentUploadServiceProvider = documentUploadServiceProvider;
  }

  @Override
  public DocumentUploadRepository get() {
    // The service is resolved here rather than in the constructor, so building the factory does
    // not require a service.
    return provideDocumentUploadRepository(module, documentUploadServiceProvider.get());
  }

  public static AppModule_ProvideDocumentUploadRepositoryFactory create(AppModule module,
      Provider<DocumentUploadService> documentUploadServiceProvider) {
    return new AppModule_ProvideDocumentUploadRepositoryFactory(module, documentUploadServiceProvider);
  }

  public static DocumentUploadRepository provideDocumentUploadRepository(AppModule module,
      DocumentUploadService documentUploadService) {
    // A null repository from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(module.provideDocumentUploadRepository(documentUploadService));
  }
}
