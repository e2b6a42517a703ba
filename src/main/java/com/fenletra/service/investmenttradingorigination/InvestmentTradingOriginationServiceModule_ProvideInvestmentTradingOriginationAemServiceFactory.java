/*
 * Supplies an InvestmentTradingOriginationAemService to Dagger by calling the module's provider
 * method. get() pulls a ServiceFactory and a ServiceConfigDp2 from their providers and passes
 * them, with the held module, to the static provide method. That method calls the module and
 * rejects a null result through Preconditions.checkNotNull. create() is the static way to build
 * the factory, and the static provide method can also be called directly without a factory
 * instance.
 */
package com.fenletra.service.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationAemServiceFactory implements Factory<InvestmentTradingOriginationAemService> {
  private final InvestmentTradingOriginationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationAemServiceFactory(
      InvestmentTradingOriginationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestmentTradingOriginationAemService get() {
    // Both providers are asked again on every get() call. Whether the same ServiceFactory or
    // config instance is reused therefore depends on how those providers are scoped.
    return provideInvestmentTradingOriginationAemService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationAemServiceFactory create(
      InvestmentTradingOriginationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationAemServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestmentTradingOriginationAemService provideInvestmentTradingOriginationAemService(
      InvestmentTradingOriginationServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null returned by the module method throws NullPointerException here, so null is never
    // injected as the service.
    return Preconditions.checkNotNull(instance.provideInvestmentTradingOriginationAemService(serviceFactory, environmentConfiguration));
  }
}
