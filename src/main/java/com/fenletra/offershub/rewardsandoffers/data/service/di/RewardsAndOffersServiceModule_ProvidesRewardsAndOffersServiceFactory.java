/*
 * Supplies RewardsAndOffersService to Dagger: get() pulls a ServiceFactory and a ServiceConfigDp2
 * from their providers and passes them to the module's providesRewardsAndOffersService. It follows
 * the same shape as the content service factory, but it is bound to a different configuration
 * type. No result is kept between calls.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class RewardsAndOffersServiceModule_ProvidesRewardsAndOffersServiceFactory implements Factory<RewardsAndOffersService> {
  private final RewardsAndOffersServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public RewardsAndOffersServiceModule_ProvidesRewardsAndOffersServiceFactory(
      RewardsAndOffersServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RewardsAndOffersService get() {
    // Argument order matches the module method: the service factory comes first and the
    // configuration second.
    return providesRewardsAndOffersService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static RewardsAndOffersServiceModule_ProvidesRewardsAndOffersServiceFactory create(
      RewardsAndOffersServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new RewardsAndOffersServiceModule_ProvidesRewardsAndOffersServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static RewardsAndOffersService providesRewardsAndOffersService(
      RewardsAndOffersServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsAndOffersService(serviceFactory, environmentConfiguration));
  }
}
