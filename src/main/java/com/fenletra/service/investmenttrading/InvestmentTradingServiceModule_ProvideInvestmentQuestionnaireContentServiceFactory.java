/*
 * Produces an InvestmentQuestionnaireContentService, a type from the investmentquestionnaire
 * package, through InvestmentTradingServiceModule, feeding it a ServiceFactory and a
 * ServiceConfigDp2. Each get() fetches current values from the two providers and forwards them,
 * with the module passed explicitly, to the static provide method. That method calls the module
 * and rejects a null result.
 */
package com.fenletra.service.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory implements Factory<InvestmentQuestionnaireContentService>
{
   private final InvestmentTradingServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   /**
    * This configuration type is exactly what the module method receives, so changing it means the
    * module's parameter type must change to match.
    */
   private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

   @Override public InvestmentQuestionnaireContentService get()
   {
      // Both providers are read on every call, and nothing is cached between calls.
      return provideInvestmentQuestionnaireContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory(InvestmentTradingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory create(InvestmentTradingServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideInvestmentQuestionnaireContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static, so a caller that already holds a module, a ServiceFactory and a configuration can
    * build the service without creating a factory.
    */
   public static InvestmentQuestionnaireContentService provideInvestmentQuestionnaireContentService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) 
   {
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentQuestionnaireContentService(serviceFactory, environmentConfiguration));
   }
}
