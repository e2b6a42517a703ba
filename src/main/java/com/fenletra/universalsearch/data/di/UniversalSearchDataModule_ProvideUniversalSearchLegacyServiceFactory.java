/*
 * Obtains a UniversalSearchLegacyService from UniversalSearchDataModule: get() resolves a
 * ServiceFactory and a ServiceConfigDpBaas, then the static helper hands both to the module's
 * provideUniversalSearchLegacyService and checks the result for null. The constructor and create()
 * only keep the module and the two providers for later calls.
 */
package com.fenletra.universalsearch.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchLegacyService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

@SuppressWarnings("rawtypes")
public final class UniversalSearchDataModule_ProvideUniversalSearchLegacyServiceFactory implements Factory<UniversalSearchLegacyService> {
  private final UniversalSearchDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed as ServiceConfigDpBaas, unlike the Dp2 and Dhp configurations used by the other service
   * factories in this package.
   */
  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  public UniversalSearchDataModule_ProvideUniversalSearchLegacyServiceFactory(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public UniversalSearchLegacyService get() {
    // Providers are resolved anew on each call, so every get() invokes the module method again.
    return provideUniversalSearchLegacyService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static UniversalSearchDataModule_ProvideUniversalSearchLegacyServiceFactory create(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new UniversalSearchDataModule_ProvideUniversalSearchLegacyServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static UniversalSearchLegacyService provideUniversalSearchLegacyService(
      UniversalSearchDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpBaas environmentConfiguration) {
    // Preconditions.checkNotNullFromProvides turns a null result from the module into a
    // NullPointerException here, so no injected field ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalSearchLegacyService(serviceFactory, environmentConfiguration));
  }
}
