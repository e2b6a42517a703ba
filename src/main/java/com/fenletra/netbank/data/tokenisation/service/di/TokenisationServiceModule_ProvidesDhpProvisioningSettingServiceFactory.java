/*
 * A Dagger Factory that builds a DhpProvisioningSettingService by handing a ServiceFactory and the
 * DHP service configuration to TokenisationServiceModule. Each get() call pulls fresh values from
 * both providers and calls the module again, so any sharing of one instance must come from the
 * providers or the component. The static provides method rejects a null result from the module.
 */
package com.fenletra.netbank.data.tokenisation.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.service.DhpProvisioningSettingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class TokenisationServiceModule_ProvidesDhpProvisioningSettingServiceFactory implements Factory<DhpProvisioningSettingService> {
  /**
   * The module instance whose provides method does the actual construction.
   */
  private final TokenisationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public TokenisationServiceModule_ProvidesDhpProvisioningSettingServiceFactory(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DhpProvisioningSettingService get() {
    // Reads both providers in the order the module method's parameters expect.
    return providesDhpProvisioningSettingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Builds the factory from its dependencies without resolving either provider yet.
   */
  public static TokenisationServiceModule_ProvidesDhpProvisioningSettingServiceFactory create(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new TokenisationServiceModule_ProvidesDhpProvisioningSettingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DhpProvisioningSettingService providesDhpProvisioningSettingService(
      TokenisationServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive a null service.
    return Preconditions.checkNotNull(instance.providesDhpProvisioningSettingService(serviceFactory, environmentConfiguration));
  }
}
