/*
 * Supplies ProvisioningSettingService to the dependency graph as a Dagger Factory. It passes a
 * ServiceFactory and the Dp2 service configuration to TokenisationServiceModule's matching
 * provides method. The providers are only resolved inside get(), which rebuilds the service on
 * every call. Caching therefore depends on how the component wraps this factory. A null from the
 * module is turned into a NullPointerException.
 */
package com.fenletra.netbank.data.tokenisation.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.service.ProvisioningSettingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TokenisationServiceModule_ProvidesProvisioningSettingServiceFactory implements Factory<ProvisioningSettingService> {
  private final TokenisationServiceModule module;

  /**
   * Supplies the factory that the module uses to create the Retrofit-style service.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the Dp2 environment configuration that is handed to the module.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TokenisationServiceModule_ProvidesProvisioningSettingServiceFactory(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ProvisioningSettingService get() {
    // Each call resolves the providers afresh and delegates to the static method below.
    return providesProvisioningSettingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TokenisationServiceModule_ProvidesProvisioningSettingServiceFactory create(
      TokenisationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TokenisationServiceModule_ProvidesProvisioningSettingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ProvisioningSettingService providesProvisioningSettingService(
      TokenisationServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // The module's return value is null-checked before it is handed out.
    return Preconditions.checkNotNull(instance.providesProvisioningSettingService(serviceFactory, environmentConfiguration));
  }
}
