/*
 * Exposes the DynamicEntryPointModule's provideDynamicEntryPointService method as a Dagger
 * factory. get() resolves the service factory and environment configuration providers, then passes
 * them with the held module to the static helper. The helper calls the module and checks that the
 * result is not null.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.service.DynamicEntryPointService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DynamicEntryPointModule_ProvideDynamicEntryPointServiceFactory implements Factory<DynamicEntryPointService> {
  /**
   * Stored directly because the provides method runs on this module instance; a null module would
   * fail only when get() is first called.
   */
  private final DynamicEntryPointModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  @Override
  public DynamicEntryPointService get() {
    return provideDynamicEntryPointService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public DynamicEntryPointModule_ProvideDynamicEntryPointServiceFactory(
      DynamicEntryPointModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static DynamicEntryPointModule_ProvideDynamicEntryPointServiceFactory create(
      DynamicEntryPointModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DynamicEntryPointModule_ProvideDynamicEntryPointServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null return from the module throws a NullPointerException here through
   * checkNotNullFromProvides, so consumers never receive a null service.
   */
  public static DynamicEntryPointService provideDynamicEntryPointService(
      DynamicEntryPointModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicEntryPointService(serviceFactory, environmentConfiguration));
  }
}
