/*
 * Dagger factory that obtains a DhpTokenManagementService from the module's
 * providesTokenManagementDhpService, passing a ServiceFactory and a ServiceConfigDhp drawn from
 * providers. The resulting service is the Dhp dependency taken by the
 * TokenManagementServiceManagerImpl factory; it differs from the sibling service factories only in
 * its configuration type and the module method it calls.
 */
package com.fenletra.paymentcredentialmanagement.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.data.service.DhpTokenManagementService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class TokenManagementServiceModule_ProvidesTokenManagementDhpServiceFactory implements Factory<DhpTokenManagementService> {
  private final TokenManagementServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed to ServiceConfigDhp, so the binding graph must supply a Dhp configuration separate from
   * the Dp2 one used by the other service factories.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public TokenManagementServiceModule_ProvidesTokenManagementDhpServiceFactory(
      TokenManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DhpTokenManagementService get() {
    // Nothing is cached in this factory; each call goes back to the module method.
    return providesTokenManagementDhpService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenManagementServiceModule_ProvidesTokenManagementDhpServiceFactory create(
      TokenManagementServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new TokenManagementServiceModule_ProvidesTokenManagementDhpServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DhpTokenManagementService providesTokenManagementDhpService(
      TokenManagementServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null return from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenManagementDhpService(serviceFactory, environmentConfiguration));
  }
}
