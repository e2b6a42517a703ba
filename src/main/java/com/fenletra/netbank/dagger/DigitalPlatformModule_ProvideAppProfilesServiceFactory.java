/*
 * Supplies an AppProfilesService that the module makes from a ServiceFactory and a
 * ServiceConfigDp2. The factory keeps no built service: each get() asks both providers afresh and
 * relays their values through the static helper to the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.profileswitching.data.services.model.AppProfilesService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideAppProfilesService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideAppProfilesServiceFactory implements Factory<AppProfilesService> {
  private final DigitalPlatformModule module;

  /**
   * Queried once per get(); the scope of its binding decides whether the same ServiceFactory is
   * reused.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideAppProfilesServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AppProfilesService get() {
    // Both providers are read before the module runs, the ServiceFactory first, since Java
    // evaluates arguments left to right.
    return provideAppProfilesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideAppProfilesServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideAppProfilesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null from the module is not passed on: checkNotNullFromProvides throws a
   * NullPointerException instead, so callers of get() can rely on a non-null service.
   */
  public static AppProfilesService provideAppProfilesService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfilesService(serviceFactory, environmentConfiguration));
  }
}
