package com.fenletra.service.investmenttrading;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Lives in the trading package but yields an InvestmentQuestionnaireContentService from
 * InvestmentTradingServiceModule, configured by ServiceConfigDp2.
 */
public final class InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory implements d_2<InvestmentQuestionnaireContentService>
{
   private final InvestmentTradingServiceModule module;
   private final h_2<ServiceFactory> serviceFactoryProvider;
   private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

   /**
    * Providers are read on each call in declared order, service factory first, then the config.
    */
   @Override public InvestmentQuestionnaireContentService get()
   {
      return provideInvestmentQuestionnaireContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   /**
    * Keeps references only; nothing is built or checked until get is called.
    */
   public InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory(InvestmentTradingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDp2> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory create(InvestmentTradingServiceModule module
      , h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDp2> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static so the same wiring runs with or without provider objects; the module's result always
    * goes through g_2.f.
    */
   public static InvestmentQuestionnaireContentService provideInvestmentQuestionnaireContentService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) 
   {
      return g_2.f(module.provideInvestmentQuestionnaireContentService(serviceFactory, environmentConfiguration));
   }
}
