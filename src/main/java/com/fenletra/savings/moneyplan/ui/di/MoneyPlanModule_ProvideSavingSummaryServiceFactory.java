/*
 * Supplies SavingSummaryService by calling MoneyPlanModule.provideSavingSummaryService with a
 * ServiceFactory and a ServiceConfigDp2. Each get() resolves both providers, service factory
 * first, and hands them with the module to the static helper. The resulting service is the type
 * the repository factory in this package needs.
 */
package com.fenletra.savings.moneyplan.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.moneyplan.data.services.SavingSummaryService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class MoneyPlanModule_ProvideSavingSummaryServiceFactory implements Factory<SavingSummaryService> {
  private final MoneyPlanModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public MoneyPlanModule_ProvideSavingSummaryServiceFactory(MoneyPlanModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SavingSummaryService get() {
    // Nothing is cached here; every get() asks both providers again and calls the module method
    // again.
    return provideSavingSummaryService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static MoneyPlanModule_ProvideSavingSummaryServiceFactory create(MoneyPlanModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new MoneyPlanModule_ProvideSavingSummaryServiceFactory(module, serviceFactoryProvider,
        environmentConfigurationProvider);
  }

  public static SavingSummaryService provideSavingSummaryService(MoneyPlanModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 serviceConfig) {
    // The value from environmentConfigurationProvider arrives as serviceConfig; a null return from
    // the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSavingSummaryService(serviceFactory, serviceConfig));
  }
}
