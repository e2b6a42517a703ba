/*
 * Exposes the CycleSettingsModule's provideCycleSettingsService method as a Dagger factory. It
 * keeps the module instance plus providers for the service factory and the environment
 * configuration. get() resolves both providers and calls the static provideCycleSettingsService(),
 * which delegates to the module and rejects a null result.
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.data.cyclesettings.service.CycleSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CycleSettingsModule_ProvideCycleSettingsServiceFactory implements Factory<CycleSettingsService> {
  /**
   * The module is held as a concrete instance, not a provider, because the provides method is an
   * instance method on it.
   */
  private final CycleSettingsModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  @Override
  public CycleSettingsService get() {
    return provideCycleSettingsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public CycleSettingsModule_ProvideCycleSettingsServiceFactory(CycleSettingsModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static CycleSettingsModule_ProvideCycleSettingsServiceFactory create(
      CycleSettingsModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CycleSettingsModule_ProvideCycleSettingsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * service fails here instead of later in whatever receives it.
   */
  public static CycleSettingsService provideCycleSettingsService(CycleSettingsModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideCycleSettingsService(serviceFactory, environmentConfiguration));
  }
}
