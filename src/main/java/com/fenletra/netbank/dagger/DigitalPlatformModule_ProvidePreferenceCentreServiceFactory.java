/*
 * Builds a PreferenceCentreService on demand. The stored providers yield a ServiceFactory and a
 * ServiceConfigDp2, which go to the module's providePreferenceCentreService, and a null result
 * from that method is rejected.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.preferencecentre.PreferenceCentreService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.providePreferenceCentreService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvidePreferenceCentreServiceFactory implements Factory<PreferenceCentreService> {
  /**
   * Stored as given, so a null module only shows up as a NullPointerException at the first
   * request.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidePreferenceCentreServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * The factory and then the configuration are resolved, in that order, on every call; the static
   * method below does the delegation and the null check.
   */
  @Override
  public PreferenceCentreService get() {
    return providePreferenceCentreService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Static shorthand for the constructor, leaving both providers unresolved.
   */
  public static DigitalPlatformModule_ProvidePreferenceCentreServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidePreferenceCentreServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * For callers that already hold resolved values; checkNotNullFromProvides throws a
   * NullPointerException on a null from the module.
   */
  public static PreferenceCentreService providePreferenceCentreService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceCentreService(serviceFactory, environmentConfiguration));
  }
}
