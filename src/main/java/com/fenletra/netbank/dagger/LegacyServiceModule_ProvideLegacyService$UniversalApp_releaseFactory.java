/*
 * Produces the GenericHelixService type, the same type the other factories in this package receive
 * through their genericHelixServiceProvider. It asks
 * LegacyServiceModule.provideLegacyService$UniversalApp_release for it, passing a ServiceFactory
 * and a ServiceConfigHelix. Both providers are stored unresolved and are read on every get(). The
 * static method then rejects a null service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class LegacyServiceModule_ProvideLegacyService$UniversalApp_releaseFactory implements Factory<GenericHelixService> {
  private final LegacyServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  /**
   * Keeps references only. Neither the service factory nor the configuration is resolved during
   * construction.
   */
  public LegacyServiceModule_ProvideLegacyService$UniversalApp_releaseFactory(
      LegacyServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each call takes the current ServiceFactory and ServiceConfigHelix values and builds the result
   * again; nothing is cached here.
   */
  @Override
  public GenericHelixService get() {
    return provideLegacyService$UniversalApp_release(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static LegacyServiceModule_ProvideLegacyService$UniversalApp_releaseFactory create(
      LegacyServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new LegacyServiceModule_ProvideLegacyService$UniversalApp_releaseFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static GenericHelixService provideLegacyService$UniversalApp_release(
      LegacyServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyService$UniversalApp_release(serviceFactory, environmentConfiguration));
  }
}
