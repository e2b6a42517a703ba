package com.fenletra.managecreditcard.doccentral.data.di;

import com.fenletra.managecreditcard.doccentral.data.service.DocumentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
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
public final class DocumentsDataModule_ProvideDocumentsServiceFactory implements Factory<DocumentsService> {
  private final DocumentsDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  private DocumentsDataModule_ProvideDocumentsServiceFactory(DocumentsDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DocumentsService get() {
    return provideDocumentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DocumentsDataModule_ProvideDocumentsServiceFactory create(
      DocumentsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new DocumentsDataModule_ProvideDocumentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DocumentsService provideDocumentsService(DocumentsDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsService(serviceFactory, environmentConfiguration));
  }
}
