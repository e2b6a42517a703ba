/*
 * Supplies a PointsBoostService by passing a ServiceFactory and a ServiceConfigDp2 to
 * PointsBoostDataModule. Each get() reads both providers, factory first and then configuration,
 * and forwards them through the static provide method. That method throws a NullPointerException
 * if the module returns null. Nothing is cached, so every get() asks the module again.
 */
package com.fenletra.creditcardawards.pointsboost.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.creditcardawards.pointsboost.data.service.PointsBoostService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class PointsBoostDataModule_ProvidePointsBoostServiceFactory implements Factory<PointsBoostService> {
  private final PointsBoostDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public PointsBoostDataModule_ProvidePointsBoostServiceFactory(PointsBoostDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PointsBoostService get() {
    // Both providers are resolved before the module is called, so an exception from either one
    // skips the module entirely.
    return providePointsBoostService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PointsBoostDataModule_ProvidePointsBoostServiceFactory create(
      PointsBoostDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new PointsBoostDataModule_ProvidePointsBoostServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PointsBoostService providePointsBoostService(PointsBoostDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // The module receives the configuration alongside the factory and decides how the service is
    // built from them.
    return Preconditions.checkNotNullFromProvides(instance.providePointsBoostService(serviceFactory, environmentConfiguration));
  }
}
