/*
 * Builds an InvestmentStatementsService by passing a ServiceFactory and a ServiceConfigDhp to
 * InvestmentStatementsServiceModule.provideInvestmentStatementsService. get() pulls both values
 * from the stored providers at call time and routes them through the static provide method. As a
 * result, the factory path and direct static callers share one null check.
 */
package com.fenletra.service.investmentstatements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory implements Factory<InvestmentStatementsService>
{
   private final InvestmentStatementsServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

   @Override public InvestmentStatementsService get()
   {
      return provideInvestmentStatementsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   /**
    * The constructor only stores references and looks nothing up, so the providers are not
    * consulted until get() runs.
    */
   public InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory(InvestmentStatementsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   /**
    * create gives the same result as calling the constructor with the same three arguments.
    */
   public static InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory create(InvestmentStatementsServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) 
   {
      return new InvestmentStatementsServiceModule_ProvideInvestmentStatementsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static InvestmentStatementsService provideInvestmentStatementsService(InvestmentStatementsServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) 
   {
      // A null from the module stops here with a NullPointerException instead of reaching the code
      // that injected the service.
      return Preconditions.checkNotNullFromProvides(module.provideInvestmentStatementsService(serviceFactory, environmentConfiguration));
   }
}
