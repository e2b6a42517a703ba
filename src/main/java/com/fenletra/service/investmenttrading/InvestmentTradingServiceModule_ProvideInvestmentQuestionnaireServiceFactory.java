/*
 * Creates an InvestmentQuestionnaireService via InvestmentTradingServiceModule, supplying a
 * ServiceFactory and a ServiceConfigDpBaas. Construction only captures the module and two
 * providers. get() resolves the providers, ServiceFactory first, and delegates to the static
 * method, which requires a non-null result from the module.
 */
package com.fenletra.service.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

/**
 * Being a Factory, it is itself a Provider, so it can be passed wherever a Provider of
 * InvestmentQuestionnaireService is expected.
 */
public final class InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory implements Factory<InvestmentQuestionnaireService>
{
   private final InvestmentTradingServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   /**
    * Yields the ServiceConfigDpBaas that is passed to the module as-is on every get().
    */
   private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

   @Override public InvestmentQuestionnaireService get()
   {
      return provideInvestmentQuestionnaireService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory(InvestmentTradingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory create(InvestmentTradingServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpBaas> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static InvestmentQuestionnaireService provideInvestmentQuestionnaireService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration) 
   {
      // If the module method throws, the exception propagates out of get() untouched; if it
      // returns null, checkNotNullFromProvides raises a NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentQuestionnaireService(serviceFactory, environmentConfiguration));
   }
}
