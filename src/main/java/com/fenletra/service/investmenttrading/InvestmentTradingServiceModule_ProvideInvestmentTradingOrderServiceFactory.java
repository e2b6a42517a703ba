package com.fenletra.service.investmenttrading;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * Yields an InvestmentTradingOrderService from the trading module with ServiceConfigDpBaas, the
 * same config type as the trading and questionnaire services.
 */
public final class InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory implements d_2<InvestmentTradingOrderService>
{
   private final InvestmentTradingServiceModule module;
   private final h_2<ServiceFactory> serviceFactoryProvider;
   private final h_2<ServiceConfigDpBaas> environmentConfigurationProvider;

   /**
    * Each call re-reads both providers and asks the module again; this class keeps no cached
    * result.
    */
   @Override public InvestmentTradingOrderService get()
   {
      return provideInvestmentTradingOrderService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory(InvestmentTradingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDpBaas> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory create(InvestmentTradingServiceModule module
      , h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDpBaas> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentTradingOrderServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static entry taking resolved values; the module's result always goes through g_2.f before
    * being returned.
    */
   public static InvestmentTradingOrderService provideInvestmentTradingOrderService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) 
   {
      return g_2.f(module.provideInvestmentTradingOrderService(serviceFactory, environmentConfiguration));
   }
}
