package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideBillHubService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideBillHubServiceFactory implements Factory<com.fenletra.billsense.data.service.BillHubService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideBillHubServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.billsense.data.service.BillHubService get() {
    return provideBillHubService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideBillHubServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideBillHubServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.billsense.data.service.BillHubService provideBillHubService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillHubService(serviceFactory, environmentConfiguration));
  }
}
