package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.categorybudget.data.service.CategorySpendLimitService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds a CategorySpendLimitService from the module, a ServiceFactory and a ServiceConfigDp2
 * configuration.
 */
public final class DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory implements d_2<CategorySpendLimitService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CategorySpendLimitService get() {
    // Both providers are evaluated left to right on every get(), so each call may see different
    // dependencies unless the providers themselves are scoped.
    return provideCategorySpendLimitService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Usable without a factory instance. The service comes from the module method and is then passed
   * through g_2.f.
   */
  public static CategorySpendLimitService provideCategorySpendLimitService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideCategorySpendLimitService(serviceFactory, environmentConfiguration));
  }
}
