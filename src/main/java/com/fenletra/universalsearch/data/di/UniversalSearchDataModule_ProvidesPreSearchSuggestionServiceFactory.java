/*
 * Obtains a PreSearchService from UniversalSearchDataModule: get() resolves a ServiceFactory and a
 * ServiceConfigDhp, then the static providesPreSearchSuggestionService calls the module method of
 * the same name and rejects a null result. The constructor and create() only store the module and
 * the two providers.
 */
package com.fenletra.universalsearch.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.universalsearch.service.PreSearchService;

@SuppressWarnings("rawtypes")
public final class UniversalSearchDataModule_ProvidesPreSearchSuggestionServiceFactory implements Factory<PreSearchService> {
  private final UniversalSearchDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Uses the same ServiceConfigDhp type as the UniversalSearchService factory, so both share one
   * configuration binding.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public UniversalSearchDataModule_ProvidesPreSearchSuggestionServiceFactory(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PreSearchService get() {
    // Providers are read on every call, so the module method builds a new service each time get()
    // runs.
    return providesPreSearchSuggestionService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static UniversalSearchDataModule_ProvidesPreSearchSuggestionServiceFactory create(
      UniversalSearchDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new UniversalSearchDataModule_ProvidesPreSearchSuggestionServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PreSearchService providesPreSearchSuggestionService(
      UniversalSearchDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so the failure shows up here instead of later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSearchSuggestionService(serviceFactory, environmentConfiguration));
  }
}
