package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideGeneralInsuranceService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory implements Factory<com.fenletra.insurance.data.service.GeneralInsuranceService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDhp> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.insurance.data.service.GeneralInsuranceService get() {
    return provideGeneralInsuranceService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDhp> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.insurance.data.service.GeneralInsuranceService provideGeneralInsuranceService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralInsuranceService(serviceFactory, environmentConfiguration));
  }
}
