package com.fenletra.managecreditcard.doccentral.data.di;

import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope")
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
public final class DocumentsDataModule_ProvidesDocumentsCacheFactory implements Factory<DocumentsCache> {
  private final DocumentsDataModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private DocumentsDataModule_ProvidesDocumentsCacheFactory(DocumentsDataModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public DocumentsCache get() {
    return providesDocumentsCache(module, coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static DocumentsDataModule_ProvidesDocumentsCacheFactory create(DocumentsDataModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new DocumentsDataModule_ProvidesDocumentsCacheFactory(module, coroutineScopeProvider, lifetimeProvider);
  }

  public static DocumentsCache providesDocumentsCache(DocumentsDataModule instance,
      CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentsCache(coroutineScope, lifetime));
  }
}
