package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.cardsettings.CardSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache;

/**
 * Builds a CardSettingsService. Unlike the Dp2 services here, this one takes a
 * ServiceConfigDp2Cache configuration.
 */
public final class DigitalPlatformModule_ProvideCardSettingsServiceFactory implements d_2<CardSettingsService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2Cache> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCardSettingsServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardSettingsService get() {
    // The provider types must stay aligned with the static method's parameters: ServiceFactory
    // first, then ServiceConfigDp2Cache.
    return provideCardSettingsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCardSettingsServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideCardSettingsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Delegates to the module instance and returns the value produced by g_2.f for it.
   */
  public static CardSettingsService provideCardSettingsService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2Cache environmentConfiguration) {
    return g_2.f(instance.provideCardSettingsService(serviceFactory, environmentConfiguration));
  }
}
