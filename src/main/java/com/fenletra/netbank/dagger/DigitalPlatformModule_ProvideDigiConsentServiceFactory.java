package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.data.digiconsent.service.DigiConsentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds a DigiConsentService. The module and providers are final and are set only in the
 * constructor.
 */
public final class DigitalPlatformModule_ProvideDigiConsentServiceFactory implements d_2<DigiConsentService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideDigiConsentServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigiConsentService get() {
    // Each call reads both providers anew and invokes the module again. Any sharing of instances
    // must come from the providers' scoping.
    return provideDigiConsentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideDigiConsentServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideDigiConsentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static form taking resolved dependencies. The module's result is returned through g_2.f.
   */
  public static DigiConsentService provideDigiConsentService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideDigiConsentService(serviceFactory, environmentConfiguration));
  }
}
