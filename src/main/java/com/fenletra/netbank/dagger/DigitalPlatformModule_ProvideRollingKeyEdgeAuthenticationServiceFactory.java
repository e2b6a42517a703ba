/*
 * Builds a RollingKeyEdgeAuthenticationService through
 * DigitalPlatformModule.provideRollingKeyEdgeAuthenticationService. Unlike the neighbouring
 * factories, it supplies the module with a ServiceConfigDp2UnAuthenticated instead of a
 * ServiceConfigDp2. Each get() pulls a ServiceFactory and that config from the providers and hands
 * them, with the module, to the static helper. The helper rejects a null return. No result is
 * cached here, so repeated get() calls invoke the module method each time.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated;

/**
 * Factory for DigitalPlatformModule.provideRollingKeyEdgeAuthenticationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory implements Factory<RollingKeyEdgeAuthenticationService> {
  /**
   * Every get() calls provideRollingKeyEdgeAuthenticationService on this module. The constructor
   * stores it without a null check, so a null module fails only once get() runs.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RollingKeyEdgeAuthenticationService get() {
    return provideRollingKeyEdgeAuthenticationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * This gives the same result as calling the constructor directly. Either way, both providers
   * stay unqueried until get() is called.
   */
  public static DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2UnAuthenticated> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideRollingKeyEdgeAuthenticationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static RollingKeyEdgeAuthenticationService provideRollingKeyEdgeAuthenticationService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2UnAuthenticated environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRollingKeyEdgeAuthenticationService(serviceFactory, environmentConfiguration));
  }
}
