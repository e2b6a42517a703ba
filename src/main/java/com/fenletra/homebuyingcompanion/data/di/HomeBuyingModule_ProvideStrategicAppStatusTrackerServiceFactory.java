/*
 * Supplies a StrategicAppStatusTrackerService built by HomeBuyingModule from a ServiceFactory and
 * a ServiceConfigDp2, the same two inputs the other service factories take. An instance is made
 * with create, and each get() fetches both inputs and calls the static
 * provideStrategicAppStatusTrackerService. That method delegates to the module and refuses a null
 * result. The service returned is the type the tracker repository factory takes as its first
 * input.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.StrategicAppStatusTrackerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class HomeBuyingModule_ProvideStrategicAppStatusTrackerServiceFactory implements Factory<StrategicAppStatusTrackerService> {
  /**
   * Every get() needs this module because the provide method is an instance method, so the static
   * helper takes the module as its first argument.
   */
  private final HomeBuyingModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public HomeBuyingModule_ProvideStrategicAppStatusTrackerServiceFactory(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public StrategicAppStatusTrackerService get() {
    // No earlier result is kept, so repeated calls go through the module again. Whether instances
    // are shared depends on what the module and the providers return.
    return provideStrategicAppStatusTrackerService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeBuyingModule_ProvideStrategicAppStatusTrackerServiceFactory create(
      HomeBuyingModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new HomeBuyingModule_ProvideStrategicAppStatusTrackerServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static StrategicAppStatusTrackerService provideStrategicAppStatusTrackerService(
      HomeBuyingModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStrategicAppStatusTrackerService(serviceFactory, environmentConfiguration));
  }
}
