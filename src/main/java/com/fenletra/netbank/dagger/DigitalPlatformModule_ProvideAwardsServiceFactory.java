package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideAwardsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideAwardsServiceFactory implements Factory<com.fenletra.creditcardawards.awardshub.data.service.AwardsService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideAwardsServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.creditcardawards.awardshub.data.service.AwardsService get() {
    return provideAwardsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideAwardsServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideAwardsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.creditcardawards.awardshub.data.service.AwardsService provideAwardsService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwardsService(serviceFactory, environmentConfiguration));
  }
}
