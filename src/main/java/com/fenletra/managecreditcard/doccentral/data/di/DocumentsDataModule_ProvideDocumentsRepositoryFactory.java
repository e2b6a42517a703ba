package com.fenletra.managecreditcard.doccentral.data.di;

import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsCache;
import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsRepository;
import com.fenletra.managecreditcard.doccentral.data.service.DocumentsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DocumentsDataModule_ProvideDocumentsRepositoryFactory implements Factory<DocumentsRepository> {
  private final DocumentsDataModule module;

  private final Provider<DocumentsService> documentsServiceProvider;

  private final Provider<DocumentsCache> documentsCacheProvider;

  private DocumentsDataModule_ProvideDocumentsRepositoryFactory(DocumentsDataModule module,
      Provider<DocumentsService> documentsServiceProvider,
      Provider<DocumentsCache> documentsCacheProvider) {
    this.module = module;
    this.documentsServiceProvider = documentsServiceProvider;
    this.documentsCacheProvider = documentsCacheProvider;
  }

  @Override
  public DocumentsRepository get() {
    return provideDocumentsRepository(module, documentsServiceProvider.get(), documentsCacheProvider.get());
  }

  public static DocumentsDataModule_ProvideDocumentsRepositoryFactory create(
      DocumentsDataModule module, Provider<DocumentsService> documentsServiceProvider,
      Provider<DocumentsCache> documentsCacheProvider) {
    return new DocumentsDataModule_ProvideDocumentsRepositoryFactory(module, documentsServiceProvider, documentsCacheProvider);
  }

  public static DocumentsRepository provideDocumentsRepository(DocumentsDataModule instance,
      DocumentsService documentsService, DocumentsCache documentsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsRepository(documentsService, documentsCache));
  }
}
