/*
 * Dagger factory that obtains a TokenManagementService from the module's
 * providesTokenManagementService, given a ServiceFactory and a ServiceConfigDp2 from providers.
 * This service is what the TokenManagementServiceManagerImpl factory passes in as dp2Service. It
 * shares its inputs with the content service factory but calls a different module method.
 */
package com.fenletra.paymentcredentialmanagement.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TokenManagementServiceModule_ProvidesTokenManagementServiceFactory implements Factory<TokenManagementService> {
  /**
   * Held directly and reused by every get(); only the two inputs come from providers.
   */
  private final TokenManagementServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TokenManagementServiceModule_ProvidesTokenManagementServiceFactory(
      TokenManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TokenManagementService get() {
    // Service factory first, then configuration, both resolved on each call with nothing stored.
    return providesTokenManagementService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenManagementServiceModule_ProvidesTokenManagementServiceFactory create(
      TokenManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TokenManagementServiceModule_ProvidesTokenManagementServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TokenManagementService providesTokenManagementService(
      TokenManagementServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method triggers NullPointerException before any dependent sees the
    // service.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenManagementService(serviceFactory, environmentConfiguration));
  }
}
