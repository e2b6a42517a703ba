/*
 * Wires TokenisationContentService into Dagger. get() takes the current ServiceFactory and Helix
 * service configuration from their providers and asks TokenisationServiceModule to construct the
 * service. The static create method builds the factory, and the static provides method lets code
 * build a service directly from a module and concrete arguments. Neither path keeps the instance
 * it returns. Any reuse depends on the component's scoping.
 */
package com.fenletra.netbank.data.tokenisation.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.service.TokenisationContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class TokenisationServiceModule_ProvidesTokenisationContentServiceFactory implements Factory<TokenisationContentService> {
  private final TokenisationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Holds the Helix configuration provider, which is distinct from the Dp2 and DHP configurations
   * used by the sibling factories.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public TokenisationServiceModule_ProvidesTokenisationContentServiceFactory(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TokenisationContentService get() {
    // Provider values are fetched lazily here, not at construction.
    return providesTokenisationContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenisationServiceModule_ProvidesTokenisationContentServiceFactory create(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    // Stores the references only; no dependency is resolved until get().
    return new TokenisationServiceModule_ProvidesTokenisationContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TokenisationContentService providesTokenisationContentService(
      TokenisationServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Fails fast with NullPointerException when the module yields null.
    return Preconditions.checkNotNull(instance.providesTokenisationContentService(serviceFactory, environmentConfiguration));
  }
}
