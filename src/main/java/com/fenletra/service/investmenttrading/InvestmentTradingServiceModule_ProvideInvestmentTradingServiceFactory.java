/*
 * Supplies an InvestmentTradingService from InvestmentTradingServiceModule, using a ServiceFactory
 * and a ServiceConfigDpBaas. The factory stores the module and two providers, and get() resolves
 * them in order, ServiceFactory then configuration. The static provide method then calls the
 * module and throws if it returns null.
 */
package com.fenletra.service.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory implements Factory<InvestmentTradingService>
{
   private final InvestmentTradingServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

   /**
    * Returns whatever the module method gives for the values the providers supply at this moment;
    * the factory adds no caching of its own.
    */
   @Override public InvestmentTradingService get()
   {
      return provideInvestmentTradingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory(InvestmentTradingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory create(InvestmentTradingServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpBaas> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentTradingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static InvestmentTradingService provideInvestmentTradingService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) 
   {
      // A null from provideInvestmentTradingService is turned into a NullPointerException rather
      // than returned.
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentTradingService(serviceFactory, environmentConfiguration));
   }
}
