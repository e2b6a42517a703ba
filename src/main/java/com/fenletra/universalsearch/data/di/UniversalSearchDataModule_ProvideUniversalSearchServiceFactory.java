/*
 * Obtains a UniversalSearchService from UniversalSearchDataModule: get() resolves a ServiceFactory
 * and a ServiceConfigDhp, then the static helper passes both to the module's
 * provideUniversalSearchService and rejects a null result. The constructor and create() only store
 * the module and the providers.
 */
package com.fenletra.universalsearch.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

@SuppressWarnings("rawtypes")
public final class UniversalSearchDataModule_ProvideUniversalSearchServiceFactory implements Factory<UniversalSearchService> {
  private final UniversalSearchDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * ServiceConfigDhp is the same configuration type that the pre-search suggestion factory
   * requests, so both services receive whatever that binding supplies.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public UniversalSearchDataModule_ProvideUniversalSearchServiceFactory(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public UniversalSearchService get() {
    // Each call reads both providers and runs the module method again; this factory keeps no built
    // service.
    return provideUniversalSearchService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static UniversalSearchDataModule_ProvideUniversalSearchServiceFactory create(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new UniversalSearchDataModule_ProvideUniversalSearchServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static UniversalSearchService provideUniversalSearchService(
      UniversalSearchDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // If the module method returns null, Preconditions.checkNotNullFromProvides throws a
    // NullPointerException at this point rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalSearchService(serviceFactory, environmentConfiguration));
  }
}
