/*
 * Supplies the Helix service configuration for injection by passing the configuration from
 * configurationProvider through the module's provideContentServiceConfiguration. The component
 * builds an instance with create. Each get call then resolves the upstream provider again and
 * reruns the module method, since this factory keeps no cached result.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Factory for RewardsAndOffersServiceModule.provideContentServiceConfiguration, as the generated component calls it.
 */
public final class RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory implements Factory<ServiceConfigHelix> {
  private final RewardsAndOffersServiceModule module;

  private final Provider<ServiceConfigHelix> configurationProvider;

  public RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory(RewardsAndOffersServiceModule module, Provider<ServiceConfigHelix> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ServiceConfigHelix get() {
    // The upstream value is fetched on every call, so any reuse of one instance has to come from
    // that provider.
    return provideContentServiceConfiguration(module, configurationProvider.get());
  }

  public static RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory create(RewardsAndOffersServiceModule module, Provider<ServiceConfigHelix> configurationProvider) {
    return new RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory(module, configurationProvider);
  }

  public static ServiceConfigHelix provideContentServiceConfiguration(RewardsAndOffersServiceModule instance, ServiceConfigHelix configuration) {
    // Static so a caller that already holds a configuration can run the module method directly; a
    // null return throws here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContentServiceConfiguration(configuration));
  }
}
