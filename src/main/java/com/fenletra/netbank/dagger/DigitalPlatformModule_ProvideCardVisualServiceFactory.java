package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.accountmanage.CardVisualService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache;

/**
 * Builds a CardVisualService. It is configured with ServiceConfigDp2Cache, matching the card
 * settings factory rather than the Dp2 ones.
 */
public final class DigitalPlatformModule_ProvideCardVisualServiceFactory implements d_2<CardVisualService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2Cache> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCardVisualServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardVisualService get() {
    // Nothing is cached here, so each get() requests fresh values from both providers and calls
    // the module again.
    return provideCardVisualService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCardVisualServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideCardVisualServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static route used by get(). The module's return value passes through g_2.f before reaching the
   * caller.
   */
  public static CardVisualService provideCardVisualService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2Cache environmentConfiguration) {
    return g_2.f(instance.provideCardVisualService(serviceFactory, environmentConfiguration));
  }
}
