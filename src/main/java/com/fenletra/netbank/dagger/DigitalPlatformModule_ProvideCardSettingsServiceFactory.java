/*
 * Builds a CardSettingsService through DigitalPlatformModule.provideCardSettingsService. Unlike
 * the ServiceConfigDp2 factories, it feeds the module a ServiceConfigDp2Cache. get() resolves the
 * ServiceFactory and that cache configuration from its providers, then calls the static helper,
 * which checks the result for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.cardsettings.CardSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache;

public final class DigitalPlatformModule_ProvideCardSettingsServiceFactory implements Factory<CardSettingsService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies ServiceConfigDp2Cache, not ServiceConfigDp2, so swapping its type changes which
   * configuration the module method receives.
   */
  private final Provider<ServiceConfigDp2Cache> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCardSettingsServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardSettingsService get() {
    // Both providers are resolved again on every call; this class keeps no copy of the service.
    return provideCardSettingsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCardSettingsServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideCardSettingsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardSettingsService provideCardSettingsService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2Cache environmentConfiguration) {
    // Throws a NullPointerException if provideCardSettingsService returns null, which stops a
    // missing service from spreading into the rest of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCardSettingsService(serviceFactory, environmentConfiguration));
  }
}
