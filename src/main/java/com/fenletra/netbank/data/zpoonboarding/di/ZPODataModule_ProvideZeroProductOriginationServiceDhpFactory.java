/*
 * Supplies DHPZeroProductOriginationService by passing a ServiceFactory and a
 * ServiceConfigDhpUnAuthenticated configuration to
 * ZPODataModule.provideZeroProductOriginationServiceDhp. The static create stores both providers.
 * get resolves them and delegates to the static helper, which invokes the module and turns a null
 * result into a NullPointerException.
 */
package com.fenletra.netbank.data.zpoonboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.zpoonboarding.service.DHPZeroProductOriginationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated;

public final class ZPODataModule_ProvideZeroProductOriginationServiceDhpFactory implements Factory<DHPZeroProductOriginationService> {
  private final ZPODataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The field is named for an environment configuration, but its type is
   * ServiceConfigDhpUnAuthenticated, and the module receives exactly that config type.
   */
  private final Provider<ServiceConfigDhpUnAuthenticated> environmentConfigurationProvider;

  public ZPODataModule_ProvideZeroProductOriginationServiceDhpFactory(ZPODataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpUnAuthenticated> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DHPZeroProductOriginationService get() {
    // The service factory is resolved before the configuration, matching the module method's
    // parameter order; neither provider is touched until get runs.
    return provideZeroProductOriginationServiceDhp(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ZPODataModule_ProvideZeroProductOriginationServiceDhpFactory create(
      ZPODataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpUnAuthenticated> environmentConfigurationProvider) {
    return new ZPODataModule_ProvideZeroProductOriginationServiceDhpFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DHPZeroProductOriginationService provideZeroProductOriginationServiceDhp(
      ZPODataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhpUnAuthenticated environmentConfiguration) {
    // The static form lets callers that already hold both dependencies obtain the service without
    // building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideZeroProductOriginationServiceDhp(serviceFactory, environmentConfiguration));
  }
}
