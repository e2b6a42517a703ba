package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds an EssentialSuperService from the module, using a ServiceFactory and a ServiceConfigDp2.
 */
public final class DigitalPlatformModule_ProvideEssentialSuperServiceFactory implements d_2<EssentialSuperService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideEssentialSuperServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public EssentialSuperService get() {
    // Nothing is stored between calls, so repeated get() calls each query both providers and the
    // module.
    return provideEssentialSuperService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideEssentialSuperServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideEssentialSuperServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static entry point shared with get(). The module's service is passed through g_2.f before
   * being returned.
   */
  public static EssentialSuperService provideEssentialSuperService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideEssentialSuperService(serviceFactory, environmentConfiguration));
  }
}
