package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideInterestRateInformationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideInterestRateInformationServiceFactory implements Factory<com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2Cache> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideInterestRateInformationServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2Cache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService get() {
    return provideInterestRateInformationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideInterestRateInformationServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2Cache> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideInterestRateInformationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService provideInterestRateInformationService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2Cache environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterestRateInformationService(serviceFactory, environmentConfiguration));
  }
}
