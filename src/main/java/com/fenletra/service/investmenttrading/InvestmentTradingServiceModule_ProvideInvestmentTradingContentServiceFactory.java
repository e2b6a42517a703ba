/*
 * Turns a ServiceFactory and a ServiceConfigHelix into an InvestmentTradingContentService by
 * calling InvestmentTradingServiceModule. The constructor and create store the inputs, and get()
 * resolves both providers per call before delegating to the static provide method. That method is
 * the single place where the module is called and its result checked for null.
 */
package com.fenletra.service.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class InvestmentTradingServiceModule_ProvideInvestmentTradingContentServiceFactory implements Factory<InvestmentTradingContentService>
{
   /**
    * The module is held as a plain reference rather than through a provider, so every get() uses
    * the same module object.
    */
   private final InvestmentTradingServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

   @Override public InvestmentTradingContentService get()
   {
      // A failure in either provider propagates out of get() before the module is reached.
      return provideInvestmentTradingContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentTradingContentServiceFactory(InvestmentTradingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigHelix> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentTradingContentServiceFactory create(InvestmentTradingServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigHelix> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentTradingContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static InvestmentTradingContentService provideInvestmentTradingContentService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) 
   {
      // A null return becomes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentTradingContentService(serviceFactory, environmentConfiguration));
   }
}
