/*
 * Exposes DhpTokenisationService through a Dagger Factory. The module receives a ServiceFactory
 * and the DHP service configuration, the same configuration type used for the DHP
 * provisioning-setting service. On every get(), both providers are read and the module's provides
 * method runs again. The result is non-null-checked before it is returned.
 */
package com.fenletra.netbank.data.tokenisation.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.service.DhpTokenisationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class TokenisationServiceModule_ProvidesTokenisationDhpServiceFactory implements Factory<DhpTokenisationService> {
  /**
   * Holds the module whose provides method creates the DHP tokenisation service.
   */
  private final TokenisationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public TokenisationServiceModule_ProvidesTokenisationDhpServiceFactory(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DhpTokenisationService get() {
    // Calls the module afresh on each invocation, so no instance is cached here.
    return providesTokenisationDhpService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenisationServiceModule_ProvidesTokenisationDhpServiceFactory create(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    // Holds only the module and provider references; nothing is built until get() is called.
    return new TokenisationServiceModule_ProvidesTokenisationDhpServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DhpTokenisationService providesTokenisationDhpService(
      TokenisationServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null service from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(instance.providesTokenisationDhpService(serviceFactory, environmentConfiguration));
  }
}
