/*
 * Yields an InvestmentTradingOrderService by handing a ServiceFactory and a ServiceConfigDpBaas to
 * InvestmentTradingServiceModule. Callers either build the factory with create and call get(),
 * which resolves the providers lazily, or call the static provide method with ready values. Both
 * routes reach the module once per request and reject null.
 */
package com.fenletra.service.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * All three fields are final and assigned only in the constructor, so the inputs a factory uses
 * never change after it is created.
 */
public final class InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory implements Factory<InvestmentTradingOrderService>
{
   private final InvestmentTradingServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

   @Override public InvestmentTradingOrderService get()
   {
      return provideInvestmentTradingOrderService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   /**
    * The arguments are not checked for null, so a null provider only shows up at get() as a
    * NullPointerException.
    */
   public InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory(InvestmentTradingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory create(InvestmentTradingServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpBaas> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static InvestmentTradingOrderService provideInvestmentTradingOrderService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) 
   {
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentTradingOrderService(serviceFactory, environmentConfiguration));
   }
}
