/*
 * Makes a HomeInService available to injection by calling the module with a ServiceFactory and a
 * ServiceConfigDp2 pulled from two providers. The result is checked for null and returned; nothing
 * is kept between calls to get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.homein.HomeInService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideHomeInService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideHomeInServiceFactory implements Factory<HomeInService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Holds the provider, not a config value, so the next get() sees whatever the provider supplies
   * at that time.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideHomeInServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeInService get() {
    // Both providers are called before the module is reached, so a failure in either stops the
    // call.
    return provideHomeInService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideHomeInServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideHomeInServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides passes a non-null service through and throws a NullPointerException
   * on null.
   */
  public static HomeInService provideHomeInService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeInService(serviceFactory, environmentConfiguration));
  }
}
