/*
 * Supplies a HomeSaverService built by HomeBuyingModule from a ServiceFactory and a
 * ServiceConfigDp2. The static create method wires the module and the two providers into a new
 * factory. get() resolves both providers on each call and routes them through
 * provideHomeSaverService, which can also be called directly when both values are already at hand.
 * The result is the type the HomeSaverRepository factory's provider asks for.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.service.homesaver.HomeSaverService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class HomeBuyingModule_ProvideHomeSaverServiceFactory implements Factory<HomeSaverService> {
  private final HomeBuyingModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 value that the module receives as its environmentConfiguration
   * argument.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public HomeBuyingModule_ProvideHomeSaverServiceFactory(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeSaverService get() {
    // ServiceFactory is fetched before ServiceConfigDp2 because Java evaluates arguments left to
    // right, and nothing is stored between calls.
    return provideHomeSaverService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeBuyingModule_ProvideHomeSaverServiceFactory create(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new HomeBuyingModule_ProvideHomeSaverServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static HomeSaverService provideHomeSaverService(HomeBuyingModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSaverService(serviceFactory, environmentConfiguration));
  }
}
