/*
 * Obtains a UniversalSearchContentService from UniversalSearchDataModule: get() resolves a
 * ServiceFactory and a ServiceConfigDp2, then the static helper passes both to the module's
 * provideUniversalSearchContentService and checks that the result is not null. create() and the
 * constructor only store the module and the two providers.
 */
package com.fenletra.universalsearch.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

@SuppressWarnings("rawtypes")
public final class UniversalSearchDataModule_ProvideUniversalSearchContentServiceFactory implements Factory<UniversalSearchContentService> {
  private final UniversalSearchDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The ServiceConfigDp2 type decides which environment configuration the module receives for this
   * service.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public UniversalSearchDataModule_ProvideUniversalSearchContentServiceFactory(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public UniversalSearchContentService get() {
    // Both providers are read on each call, so the module method runs again every time get() is
    // invoked.
    return provideUniversalSearchContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static UniversalSearchDataModule_ProvideUniversalSearchContentServiceFactory create(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new UniversalSearchDataModule_ProvideUniversalSearchContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static UniversalSearchContentService provideUniversalSearchContentService(
      UniversalSearchDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method raises a NullPointerException here through
    // Preconditions.checkNotNullFromProvides, before any caller receives the service.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalSearchContentService(serviceFactory, environmentConfiguration));
  }
}
