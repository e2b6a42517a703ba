/*
 * Supplies the Dp2 service configuration for injection by passing the configuration from
 * configurationProvider through the module's provideRewardsAndOffersServiceConfiguration. The
 * component builds an instance with create. Each get call then resolves the upstream provider
 * again and reruns the module method, since this factory keeps no cached result.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for RewardsAndOffersServiceModule.provideRewardsAndOffersServiceConfiguration, as the generated component calls it.
 */
public final class RewardsAndOffersServiceModule_ProvideRewardsAndOffersServiceConfigurationFactory implements Factory<ServiceConfigDp2> {
  private final RewardsAndOffersServiceModule module;

  private final Provider<ServiceConfigDp2> configurationProvider;

  public RewardsAndOffersServiceModule_ProvideRewardsAndOffersServiceConfigurationFactory(RewardsAndOffersServiceModule module, Provider<ServiceConfigDp2> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ServiceConfigDp2 get() {
    // The upstream value is fetched on every call, so any reuse of one instance has to come from
    // that provider.
    return provideRewardsAndOffersServiceConfiguration(module, configurationProvider.get());
  }

  public static RewardsAndOffersServiceModule_ProvideRewardsAndOffersServiceConfigurationFactory create(RewardsAndOffersServiceModule module, Provider<ServiceConfigDp2> configurationProvider) {
    return new RewardsAndOffersServiceModule_ProvideRewardsAndOffersServiceConfigurationFactory(module, configurationProvider);
  }

  public static ServiceConfigDp2 provideRewardsAndOffersServiceConfiguration(RewardsAndOffersServiceModule instance, ServiceConfigDp2 configuration) {
    // Static so a caller that already holds a configuration can run the module method directly; a
    // null return throws here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsAndOffersServiceConfiguration(configuration));
  }
}
