/*
 * Supplies an InvestmentStatementsContentService to Dagger by handing a ServiceFactory and a
 * ServiceConfigDp2 to the matching method on InvestmentStatementsServiceModule. The factory holds
 * the module and two providers and resolves the providers on each get(). The static method lets
 * callers that already hold the values build the service directly. Both paths end in the same null
 * check.
 */
package com.fenletra.service.investmentstatements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * No instance of the service is kept here, so every get() calls the module method again, and
 * sharing one service has to come from whoever uses this factory.
 */
public final class InvestmentStatementsServiceModule_ProvideInvestmentStatementsContentServiceFactory implements Factory<InvestmentStatementsContentService>
{
   private final InvestmentStatementsServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

   @Override public InvestmentStatementsContentService get()
   {
      // Java evaluates arguments left to right, so the ServiceFactory provider is asked before the
      // configuration provider.
      return provideInvestmentStatementsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentStatementsServiceModule_ProvideInvestmentStatementsContentServiceFactory(InvestmentStatementsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentStatementsServiceModule_ProvideInvestmentStatementsContentServiceFactory create(InvestmentStatementsServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) 
   {
      return new InvestmentStatementsServiceModule_ProvideInvestmentStatementsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static InvestmentStatementsContentService provideInvestmentStatementsContentService(InvestmentStatementsServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) 
   {
      // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
      // callers never receive a null service.
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentStatementsContentService(serviceFactory, environmentConfiguration));
   }
}
