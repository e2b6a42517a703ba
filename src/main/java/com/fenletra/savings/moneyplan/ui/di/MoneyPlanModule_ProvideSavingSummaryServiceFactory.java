package com.fenletra.savings.moneyplan.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.savings.moneyplan.data.services.SavingSummaryService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for SavingSummaryService; combines the service factory and the environment configuration
 * through MoneyPlanModule.
 */
public final class MoneyPlanModule_ProvideSavingSummaryServiceFactory implements d_2<SavingSummaryService> {
  private final MoneyPlanModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public MoneyPlanModule_ProvideSavingSummaryServiceFactory(MoneyPlanModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SavingSummaryService get() {
    // Both providers are resolved on every get(), in the order service factory then configuration,
    // matching the argument order of the module method.
    return provideSavingSummaryService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static MoneyPlanModule_ProvideSavingSummaryServiceFactory create(MoneyPlanModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new MoneyPlanModule_ProvideSavingSummaryServiceFactory(module, serviceFactoryProvider,
        environmentConfigurationProvider);
  }

  public static SavingSummaryService provideSavingSummaryService(MoneyPlanModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 serviceConfig) {
    // The service built from the given factory and ServiceConfigDp2 is passed through g_2.f, so
    // every call returns whatever that check lets through.
    return g_2.f(instance.provideSavingSummaryService(serviceFactory, serviceConfig));
  }
}
