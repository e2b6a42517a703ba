/*
 * Creates a BuyAHomeService by passing a ServiceFactory and a ServiceConfigDhp environment
 * configuration to the home-buying module's provide method. get() pulls both values from providers
 * and reuses the static provide path, which any caller holding the two values may also call
 * directly. A null service from the module is turned into an exception.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.service.BuyAHomeService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class HomeBuyingModule_ProvideBuyAHomeServiceFactory implements Factory<BuyAHomeService> {
  private final HomeBuyingModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed ServiceConfigDhp, whereas the calendaring service factory takes ServiceConfigDp2, so
   * each service is bound to its own configuration type.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public HomeBuyingModule_ProvideBuyAHomeServiceFactory(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BuyAHomeService get() {
    // The service factory is resolved first, then the configuration; each call builds through the
    // module again.
    return provideBuyAHomeService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeBuyingModule_ProvideBuyAHomeServiceFactory create(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new HomeBuyingModule_ProvideBuyAHomeServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static BuyAHomeService provideBuyAHomeService(HomeBuyingModule module,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBuyAHomeService(serviceFactory, environmentConfiguration));
  }
}
