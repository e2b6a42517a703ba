/*
 * Supplies an InvestmentTradingOriginationDigitalService to Dagger by deferring to the module's
 * provider method. get() obtains a ServiceFactory and a ServiceConfigDp2 from its two providers
 * and hands them, with the stored module, to the static provide method. That method invokes the
 * module and passes the result through Preconditions.checkNotNull. create() builds the factory,
 * and the static method can be used without one.
 */
package com.fenletra.service.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationDigitalServiceFactory implements Factory<InvestmentTradingOriginationDigitalService> {
  private final InvestmentTradingOriginationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationDigitalServiceFactory(
      InvestmentTradingOriginationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestmentTradingOriginationDigitalService get() {
    // Each call resolves both providers afresh. Instance reuse follows the providers' own scoping,
    // not this factory.
    return provideInvestmentTradingOriginationDigitalService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationDigitalServiceFactory create(
      InvestmentTradingOriginationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new InvestmentTradingOriginationServiceModule_ProvideInvestmentTradingOriginationDigitalServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestmentTradingOriginationDigitalService provideInvestmentTradingOriginationDigitalService(
      InvestmentTradingOriginationServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null from the module is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNull(instance.provideInvestmentTradingOriginationDigitalService(serviceFactory, environmentConfiguration));
  }
}
