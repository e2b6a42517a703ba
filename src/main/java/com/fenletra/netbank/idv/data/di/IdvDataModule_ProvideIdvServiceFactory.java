/*
 * Supplies IdvService by passing a ServiceFactory and a ServiceConfigDp2UnAuthenticated
 * configuration to provideIdvService on the IdvDataModule instance. The module instance is fixed
 * at construction, while both dependencies come from providers. The module therefore receives
 * whatever those providers return at the time of each get().
 */
package com.fenletra.netbank.idv.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.data.service.IdvService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated;

public final class IdvDataModule_ProvideIdvServiceFactory implements Factory<IdvService> {
  private final IdvDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider;

  public IdvDataModule_ProvideIdvServiceFactory(IdvDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public IdvService get() {
    // The service factory is obtained before the configuration, matching the parameter order of
    // the module method.
    return provideIdvService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static IdvDataModule_ProvideIdvServiceFactory create(IdvDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider) {
    return new IdvDataModule_ProvideIdvServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static IdvService provideIdvService(IdvDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2UnAuthenticated environmentConfiguration) {
    // A null returned by provideIdvService becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIdvService(serviceFactory, environmentConfiguration));
  }
}
