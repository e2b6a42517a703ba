/*
 * Produces DocumentUploadService instances for injection. get first resolves a ServiceFactory,
 * then a ServiceConfigDp2, and passes both to the static providesDocumentUploadService. That
 * method delegates to ServiceModule.providesDocumentUploadService and fails on a null return. No
 * instance is kept, so repeated get calls build through the module each time.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.documentupload.DocumentUploadService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvidesDocumentUploadServiceFactory implements Factory<DocumentUploadService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  /**
   * Only stores the arguments and calls get on neither provider, so building the factory triggers
   * no service construction.
   */
  public ServiceModule_ProvidesDocumentUploadServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DocumentUploadService get() {
    // Both providers are queried on every call. Whether the same ServiceFactory comes back each
    // time depends on those providers, not on this class.
    return providesDocumentUploadService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesDocumentUploadServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesDocumentUploadServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DocumentUploadService providesDocumentUploadService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentUploadService(serviceFactory, environmentConfiguration));
  }
}
