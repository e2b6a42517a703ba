/*
 * Builds an OrderPadProxyContentService through InvestmentTradingServiceModule from a
 * ServiceFactory and a ServiceConfigDp2. create or the constructor stores the inputs, and get()
 * resolves both providers on every call. The static provide method then invokes the module and
 * turns a null result into an exception.
 */
package com.fenletra.service.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory implements Factory<OrderPadProxyContentService>
{
   private final InvestmentTradingServiceModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   /**
    * Only a Provider of ServiceConfigDp2 is accepted, and its value goes straight to the module
    * method.
    */
   private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

   @Override public OrderPadProxyContentService get()
   {
      return provideOrderPadProxyContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory(InvestmentTradingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   /**
    * Gives the same result as the constructor; the providers are stored, not called, so creating
    * the factory does nothing to them.
    */
   public static InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory create(InvestmentTradingServiceModule module
      , Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   public static OrderPadProxyContentService provideOrderPadProxyContentService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) 
   {
      // Throws a NullPointerException if the module yields null.
      return Preconditions.checkNotNullFromProvides(module.provideOrderPadProxyContentService(serviceFactory, environmentConfiguration));
   }
}
