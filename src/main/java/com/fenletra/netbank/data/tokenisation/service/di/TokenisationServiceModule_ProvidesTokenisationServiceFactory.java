/*
 * Provides the TokenisationService declared above to Dagger. It forwards a ServiceFactory and the
 * Dp2 service configuration to TokenisationServiceModule, which builds the endpoint
 * implementation. Every get() repeats that construction with fresh provider values. The static
 * provides method guarantees a non-null result or throws.
 */
package com.fenletra.netbank.data.tokenisation.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.service.TokenisationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TokenisationServiceModule_ProvidesTokenisationServiceFactory implements Factory<TokenisationService> {
  private final TokenisationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the Dp2 configuration, which the provisioning-setting factory also uses.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TokenisationServiceModule_ProvidesTokenisationServiceFactory(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TokenisationService get() {
    // Resolves both providers, then delegates to the static method below.
    return providesTokenisationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenisationServiceModule_ProvidesTokenisationServiceFactory create(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Keeps references only; no provider is resolved until get() runs.
    return new TokenisationServiceModule_ProvidesTokenisationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TokenisationService providesTokenisationService(TokenisationServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Throws NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNull(instance.providesTokenisationService(serviceFactory, environmentConfiguration));
  }
}
