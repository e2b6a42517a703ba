package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.cardsettings.CardActivationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds a CardActivationService on demand. The module and both providers are fixed when the
 * factory is built and never reassigned.
 */
public final class DigitalPlatformModule_ProvideCardActivationServiceFactory implements d_2<CardActivationService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCardActivationServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardActivationService get() {
    // Both providers are read again on every get(), so their own scoping decides whether the
    // dependencies are shared between calls.
    return provideCardActivationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCardActivationServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideCardActivationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Callers that already hold the dependencies can use this directly. The module's result passes
   * through g_2.f first.
   */
  public static CardActivationService provideCardActivationService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideCardActivationService(serviceFactory, environmentConfiguration));
  }
}
