package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideAccountCustomisationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideAccountCustomisationServiceFactory implements Factory<com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideAccountCustomisationServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService get() {
    return provideAccountCustomisationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideAccountCustomisationServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideAccountCustomisationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService provideAccountCustomisationService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountCustomisationService(serviceFactory, environmentConfiguration));
  }
}
