/*
 * Dagger factory that obtains a TokenManagementContentService by calling the module's
 * providesTokenManagementContentService with a ServiceFactory and a ServiceConfigDp2. It uses the
 * same Dp2 configuration type as the TokenManagementService factory, while the Dhp service factory
 * takes ServiceConfigDhp instead. Both get() and the static helper route through the null-checked
 * module call.
 */
package com.fenletra.paymentcredentialmanagement.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TokenManagementServiceModule_ProvidesTokenManagementContentServiceFactory implements Factory<TokenManagementContentService> {
  /**
   * The module is a plain field, not a provider, so every get() invokes the same module object.
   */
  private final TokenManagementServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TokenManagementServiceModule_ProvidesTokenManagementContentServiceFactory(
      TokenManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TokenManagementContentService get() {
    // The service factory is resolved before the configuration, and both are fetched again on
    // every call.
    return providesTokenManagementContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenManagementServiceModule_ProvidesTokenManagementContentServiceFactory create(
      TokenManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TokenManagementServiceModule_ProvidesTokenManagementContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TokenManagementContentService providesTokenManagementContentService(
      TokenManagementServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null result from the module method raises NullPointerException here rather than being
    // handed on to dependents such as the content repository.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenManagementContentService(serviceFactory, environmentConfiguration));
  }
}
