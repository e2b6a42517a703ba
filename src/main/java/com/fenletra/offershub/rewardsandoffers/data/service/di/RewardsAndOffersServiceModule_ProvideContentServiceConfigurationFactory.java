package com.fenletra.offershub.rewardsandoffers.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for RewardsAndOffersServiceModule.provideContentServiceConfiguration, as the generated component calls it.
 */
public final class RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory implements Factory<com.fenletra.tools.environments.config.ServiceConfigHelix> {
  private final RewardsAndOffersServiceModule module;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigHelix> configurationProvider;

  public RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory(RewardsAndOffersServiceModule module, Provider<com.fenletra.tools.environments.config.ServiceConfigHelix> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public com.fenletra.tools.environments.config.ServiceConfigHelix get() {
    return provideContentServiceConfiguration(module, configurationProvider.get());
  }

  public static RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory create(RewardsAndOffersServiceModule module, Provider<com.fenletra.tools.environments.config.ServiceConfigHelix> configurationProvider) {
    return new RewardsAndOffersServiceModule_ProvideContentServiceConfigurationFactory(module, configurationProvider);
  }

  public static com.fenletra.tools.environments.config.ServiceConfigHelix provideContentServiceConfiguration(RewardsAndOffersServiceModule instance, com.fenletra.tools.environments.config.ServiceConfigHelix configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentServiceConfiguration(configuration));
  }
}
