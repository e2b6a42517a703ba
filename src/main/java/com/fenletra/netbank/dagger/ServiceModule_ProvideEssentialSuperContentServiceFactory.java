package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Builds EssentialSuperContentService from the ServiceFactory and the Helix configuration.
 */
public final class ServiceModule_ProvideEssentialSuperContentServiceFactory
    implements d_2<EssentialSuperContentService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideEssentialSuperContentServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public EssentialSuperContentService get() {
    // The providers are read on every call, and nothing is stored between calls in this class.
    return g_2.f(
        module.provideEssentialSuperContentService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideEssentialSuperContentServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideEssentialSuperContentServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideEssentialSuperContentService}. */
  public static EssentialSuperContentService provideEssentialSuperContentService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Forwards the given values in the order the module method expects, factory first.
    return g_2.f(instance.provideEssentialSuperContentService(
        serviceFactory, environmentConfiguration));
  }
}
