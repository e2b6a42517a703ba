/*
 * Supplies a HomeBuyingCompanionService by delegating to HomeBuyingModule. A graph builds this
 * factory through create, passing the module and two providers. Each get() then pulls a
 * ServiceFactory and a ServiceConfigDp2 from those providers and hands them to the static
 * provideHomeBuyingCompanionService, which calls the module and rejects a null result.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.service.HomeBuyingCompanionService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class HomeBuyingModule_ProvideHomeBuyingCompanionServiceFactory implements Factory<HomeBuyingCompanionService> {
  /**
   * The module whose provideHomeBuyingCompanionService method builds the service. It must be kept
   * because that method is an instance method, so the static helper takes it as its first
   * argument.
   */
  private final HomeBuyingModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public HomeBuyingModule_ProvideHomeBuyingCompanionServiceFactory(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeBuyingCompanionService get() {
    // Nothing is cached here, so every call asks both providers again and calls the module again.
    // The providers are read in argument order, ServiceFactory first.
    return provideHomeBuyingCompanionService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeBuyingModule_ProvideHomeBuyingCompanionServiceFactory create(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new HomeBuyingModule_ProvideHomeBuyingCompanionServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static HomeBuyingCompanionService provideHomeBuyingCompanionService(HomeBuyingModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingCompanionService(serviceFactory, environmentConfiguration));
  }
}
