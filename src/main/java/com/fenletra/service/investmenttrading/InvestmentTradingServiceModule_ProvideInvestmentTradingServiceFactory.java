package com.fenletra.service.investmenttrading;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * Yields an InvestmentTradingService from the trading module, configured by ServiceConfigDpBaas
 * like the order service.
 */
public final class InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory implements d_2<InvestmentTradingService>
{
   private final InvestmentTradingServiceModule module;
   private final h_2<ServiceFactory> serviceFactoryProvider;
   private final h_2<ServiceConfigDpBaas> environmentConfigurationProvider;

   /**
    * Re-reads both providers and calls the module on every call, so any caching lies outside this
    * class.
    */
   @Override public InvestmentTradingService get()
   {
      return provideInvestmentTradingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory(InvestmentTradingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDpBaas> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory create(InvestmentTradingServiceModule module
      , h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDpBaas> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static so the wiring runs without provider objects; the return value always passes through
    * g_2.f.
    */
   public static InvestmentTradingService provideInvestmentTradingService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) 
   {
      return g_2.f(module.provideInvestmentTradingService(serviceFactory, environmentConfiguration));
   }
}
