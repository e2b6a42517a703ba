package com.fenletra.service.investmenttrading;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * Yields an InvestmentQuestionnaireService from InvestmentTradingServiceModule with
 * ServiceConfigDpBaas, unlike its content counterpart, which takes ServiceConfigDp2.
 */
public final class InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory implements d_2<InvestmentQuestionnaireService>
{
   private final InvestmentTradingServiceModule module;
   private final h_2<ServiceFactory> serviceFactoryProvider;
   private final h_2<ServiceConfigDpBaas> environmentConfigurationProvider;

   /**
    * Each call reads both providers again and goes back to the module; nothing is held here
    * between calls.
    */
   @Override public InvestmentQuestionnaireService get()
   {
      return provideInvestmentQuestionnaireService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory(InvestmentTradingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDpBaas> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory create(InvestmentTradingServiceModule module
      , h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDpBaas> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static form that takes resolved values directly; the module's return passes through g_2.f
    * before reaching the caller.
    */
   public static InvestmentQuestionnaireService provideInvestmentQuestionnaireService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) 
   {
      return g_2.f(module.provideInvestmentQuestionnaireService(serviceFactory, environmentConfiguration));
   }
}
