package com.fenletra.netbank.data.essentialsuper.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperSgFormService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * The module instance is stored with the providers because the form service comes from an instance
 * method on it.
 */
public final class ServiceModule_ProvideEssentialSuperSgFormServiceFactory implements d_2<EssentialSuperSgFormService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideEssentialSuperSgFormServiceFactory(ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Both providers are read again on each call. Nothing is cached between calls.
   */
  @Override
  public EssentialSuperSgFormService get() {
    // The argument order must stay service factory first, then configuration, to match the static
    // method's parameters.
    return provideEssentialSuperSgFormService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideEssentialSuperSgFormServiceFactory create(ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideEssentialSuperSgFormServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static form so callers can supply the module and dependencies directly. The result passes
   * through g_2.f.
   */
  public static EssentialSuperSgFormService provideEssentialSuperSgFormService(
      ServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideEssentialSuperSgFormService(serviceFactory, environmentConfiguration));
  }
}
