package com.fenletra.netbank.data.essentialsuper.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.service.ESAEMContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Holds the module instance itself, because the provide method is an instance method on
 * ServiceModule.
 */
public final class ServiceModule_ProvideESAEMContentServiceFactory implements d_2<ESAEMContentService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideESAEMContentServiceFactory(ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Both providers are read on every call, so each get() passes the current factory and
   * configuration into the module.
   */
  @Override
  public ESAEMContentService get() {
    // The order of arguments must match provideESAEMContentService: the service factory comes
    // before the configuration.
    return provideESAEMContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideESAEMContentServiceFactory create(ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideESAEMContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static so that generated code can call it without the factory. The module's result goes
   * through g_2.f before it is returned.
   */
  public static ESAEMContentService provideESAEMContentService(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideESAEMContentService(serviceFactory, environmentConfiguration));
  }
}
