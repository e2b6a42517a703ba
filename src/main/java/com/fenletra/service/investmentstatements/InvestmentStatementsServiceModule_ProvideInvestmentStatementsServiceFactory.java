package com.fenletra.service.investmentstatements;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * Binds InvestmentStatementsService to a module method fed by a ServiceFactory and a
 * ServiceConfigDhp, a different config type from the content service above.
 */
public final class InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory implements d_2<InvestmentStatementsService>
{
   private final InvestmentStatementsServiceModule module;
   private final h_2<ServiceFactory> serviceFactoryProvider;
   private final h_2<ServiceConfigDhp> environmentConfigurationProvider;

   /**
    * Both providers are read afresh on every call, and this class holds no result of its own
    * between calls.
    */
   @Override public InvestmentStatementsService get()
   {
      return provideInvestmentStatementsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory(InvestmentStatementsServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDhp> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory create(InvestmentStatementsServiceModule module
      , h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDhp> environmentConfigurationProvider) 
   {
      return new InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static entry for callers that already hold the values; the module's return passes through
    * g_2.f before being returned.
    */
   public static InvestmentStatementsService provideInvestmentStatementsService(InvestmentStatementsServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) 
   {
      return g_2.f(module.provideInvestmentStatementsService(serviceFactory, environmentConfiguration));
   }
}
