package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideAppProfilesService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideAppProfilesServiceFactory implements Factory<com.fenletra.profileswitching.data.services.model.AppProfilesService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideAppProfilesServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.profileswitching.data.services.model.AppProfilesService get() {
    return provideAppProfilesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideAppProfilesServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideAppProfilesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.profileswitching.data.services.model.AppProfilesService provideAppProfilesService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfilesService(serviceFactory, environmentConfiguration));
  }
}
