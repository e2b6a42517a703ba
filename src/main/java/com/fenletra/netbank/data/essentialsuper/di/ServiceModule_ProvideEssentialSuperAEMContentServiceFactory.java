package com.fenletra.netbank.data.essentialsuper.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperAEMContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Keeps the module instance alongside the two providers, because the module method it calls is an
 * instance method.
 */
public final class ServiceModule_ProvideEssentialSuperAEMContentServiceFactory implements d_2<EssentialSuperAEMContentService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideEssentialSuperAEMContentServiceFactory(ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Every call fetches a fresh service factory and configuration and asks the module for a new
   * service.
   */
  @Override
  public EssentialSuperAEMContentService get() {
    // The service factory is passed first and the environment configuration second, matching the
    // module method's parameters.
    return provideEssentialSuperAEMContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideEssentialSuperAEMContentServiceFactory create(
      ServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideEssentialSuperAEMContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Can be used without building the factory. The module's return value is passed through g_2.f
   * before it is returned.
   */
  public static EssentialSuperAEMContentService provideEssentialSuperAEMContentService(
      ServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideEssentialSuperAEMContentService(serviceFactory, environmentConfiguration));
  }
}
