/*
 * Supplies IdvContentService by passing a ServiceFactory and a ServiceConfigDhpUnAuthenticated
 * configuration to provideIdvContentService on the IdvDataModule instance. It differs from the
 * IdvService factory only in the configuration type it requests, ServiceConfigDhpUnAuthenticated
 * rather than ServiceConfigDp2UnAuthenticated. The two services are therefore built from the same
 * ServiceFactory provider type but with different environment configurations.
 */
package com.fenletra.netbank.idv.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.data.service.IdvContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated;

public final class IdvDataModule_ProvideIdvContentServiceFactory implements Factory<IdvContentService> {
  private final IdvDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The field is named dhpEnvironmentConfiguration while the module parameter is named
   * environmentConfiguration. Both hold the same ServiceConfigDhpUnAuthenticated value.
   */
  private final Provider<ServiceConfigDhpUnAuthenticated> dhpEnvironmentConfigurationProvider;

  public IdvDataModule_ProvideIdvContentServiceFactory(IdvDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpUnAuthenticated> dhpEnvironmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
  }

  @Override
  public IdvContentService get() {
    // The service factory is read before the configuration, and both providers are asked again on
    // every get().
    return provideIdvContentService(module, serviceFactoryProvider.get(), dhpEnvironmentConfigurationProvider.get());
  }

  public static IdvDataModule_ProvideIdvContentServiceFactory create(IdvDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpUnAuthenticated> dhpEnvironmentConfigurationProvider) {
    return new IdvDataModule_ProvideIdvContentServiceFactory(module, serviceFactoryProvider, dhpEnvironmentConfigurationProvider);
  }

  public static IdvContentService provideIdvContentService(IdvDataModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDhpUnAuthenticated environmentConfiguration) {
    // A null service from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdvContentService(serviceFactory, environmentConfiguration));
  }
}
