/*
 * Supplies an InvestmentTradingOriginationService to Dagger through the module's provider method.
 * Unlike the AEM and digital factories, its configuration dependency is a ServiceConfigDpBaas
 * rather than a ServiceConfigDp2. get() resolves both providers and forwards them, with the
 * module, to the static provide method. That method rejects a null module result with
 * Preconditions.checkNotNull.
 */
package com.fenletra.service.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationServiceFactory implements Factory<InvestmentTradingOriginationService> {
  private final InvestmentTradingOriginationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  public InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationServiceFactory(
      InvestmentTradingOriginationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestmentTradingOriginationService get() {
    // Provider values are fetched on every get(), so reuse depends on their scoping.
    return provideInvestmentTradingOriginationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationServiceFactory create(
      InvestmentTradingOriginationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider) {
    return new InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestmentTradingOriginationService provideInvestmentTradingOriginationService(
      InvestmentTradingOriginationServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) {
    // A null returned by the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideInvestmentTradingOriginationService(serviceFactory, environmentConfiguration));
  }
}
