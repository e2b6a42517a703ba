/*
 * Turns the module's provideInsightsService method into a Dagger Factory. A ServiceFactory and a
 * ServiceConfigDp2 are pulled from their providers on demand and handed to that method, and its
 * non-null result is returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessinsights.data.service.InsightsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideInsightsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideInsightsServiceFactory implements Factory<InsightsService> {
  /**
   * Held as given with no null check, so a null module surfaces as a NullPointerException only
   * once get() runs.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideInsightsServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Both providers are asked again on every call, so this class adds no scoping or reuse of its
   * own.
   */
  @Override
  public InsightsService get() {
    return provideInsightsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideInsightsServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideInsightsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null
   * instead of an InsightsService.
   */
  public static InsightsService provideInsightsService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsService(serviceFactory, environmentConfiguration));
  }
}
