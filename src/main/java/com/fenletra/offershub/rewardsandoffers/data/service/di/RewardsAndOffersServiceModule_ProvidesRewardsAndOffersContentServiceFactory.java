/*
 * Supplies RewardsAndOffersContentService to Dagger: get() pulls a ServiceFactory and a
 * ServiceConfigHelix from their providers and passes both to the module's
 * providesRewardsAndOffersContentService. The static provide method is the one place that calls
 * the module and rejects a null result. Nothing is cached, so every get() asks the module again.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class RewardsAndOffersServiceModule_ProvidesRewardsAndOffersContentServiceFactory implements Factory<RewardsAndOffersContentService> {
  private final RewardsAndOffersServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public RewardsAndOffersServiceModule_ProvidesRewardsAndOffersContentServiceFactory(
      RewardsAndOffersServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RewardsAndOffersContentService get() {
    // Both providers are queried on every call, so a change in what they return is picked up by
    // the next service the module builds.
    return providesRewardsAndOffersContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static RewardsAndOffersServiceModule_ProvidesRewardsAndOffersContentServiceFactory create(
      RewardsAndOffersServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new RewardsAndOffersServiceModule_ProvidesRewardsAndOffersContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static RewardsAndOffersContentService providesRewardsAndOffersContentService(
      RewardsAndOffersServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // A null from the module method raises NullPointerException here rather than being injected
    // into the repository factory that consumes this service.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsAndOffersContentService(serviceFactory, environmentConfiguration));
  }
}
