package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideRollingKeyEdgeAuthenticationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory implements Factory<com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService get() {
    return provideRollingKeyEdgeAuthenticationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService provideRollingKeyEdgeAuthenticationService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRollingKeyEdgeAuthenticationService(serviceFactory, environmentConfiguration));
  }
}
