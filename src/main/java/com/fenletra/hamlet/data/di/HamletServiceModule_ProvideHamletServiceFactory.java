/*
 * Produces the HamletService for Dagger through an instance of HamletServiceModule rather than a
 * static method, so the module object given to the constructor is kept and reused on every call.
 * get() resolves a ServiceFactory and then a ServiceConfigDhp from their providers. It forwards
 * both, with the module, to provideHamletService, which runs the module's method and rejects a
 * null result.
 */
package com.fenletra.hamlet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.hamlet.data.service.HamletService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class HamletServiceModule_ProvideHamletServiceFactory implements Factory<HamletService> {
  /**
   * Module whose provideHamletService builds the service. Neither the constructor nor create()
   * checks it for null, so a null module fails only once get() runs.
   */
  private final HamletServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public HamletServiceModule_ProvideHamletServiceFactory(HamletServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HamletService get() {
    return provideHamletService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HamletServiceModule_ProvideHamletServiceFactory create(HamletServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new HamletServiceModule_ProvideHamletServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static HamletService provideHamletService(HamletServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideHamletService(serviceFactory, environmentConfiguration));
  }
}
