/*
 * Supplies ManagedContentService by delegating to ProductCatalogueDataModule. The factory holds
 * one module instance plus providers for the service factory and the environment configuration.
 * get reads both providers on each call and passes the results to the static
 * provideManagedContentService. That method asks the module for the service and rejects a null
 * result.
 */
package com.fenletra.productcatalogue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.productcatalogue.data.service.ManagedContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ProductCatalogueDataModule_ProvideManagedContentServiceFactory implements Factory<ManagedContentService> {
  /**
   * This module instance serves every get call, while the other two dependencies are read from
   * providers each time.
   */
  private final ProductCatalogueDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ProductCatalogueDataModule_ProvideManagedContentServiceFactory(
      ProductCatalogueDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ManagedContentService get() {
    // Fresh provider values are fetched per call and forwarded with the stored module.
    return provideManagedContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ProductCatalogueDataModule_ProvideManagedContentServiceFactory create(
      ProductCatalogueDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ProductCatalogueDataModule_ProvideManagedContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ManagedContentService provideManagedContentService(
      ProductCatalogueDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // If the module method returns null, the check throws a NullPointerException instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideManagedContentService(serviceFactory, environmentConfiguration));
  }
}
