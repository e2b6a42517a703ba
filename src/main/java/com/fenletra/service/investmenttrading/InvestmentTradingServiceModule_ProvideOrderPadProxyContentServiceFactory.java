package com.fenletra.service.investmenttrading;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Yields an OrderPadProxyContentService from the trading module, configured by ServiceConfigDp2
 * like the other content services here.
 */
public final class InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory implements d_2<OrderPadProxyContentService>
{
   private final InvestmentTradingServiceModule module;
   private final h_2<ServiceFactory> serviceFactoryProvider;
   private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

   /**
    * Both providers are read again on each call, and the module is asked anew each time.
    */
   @Override public OrderPadProxyContentService get()
   {
      return provideOrderPadProxyContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
   }

   public InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory(InvestmentTradingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDp2> environmentConfigurationProvider)
   {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.environmentConfigurationProvider = environmentConfigurationProvider;
   }

   public static InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory create(InvestmentTradingServiceModule module
      , h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDp2> environmentConfigurationProvider) 
   {
      return new InvestmentTradingServiceModule_ProvideOrderPadProxyContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
   }

   /**
    * Static form taking resolved values; the module's output always passes through g_2.f before
    * reaching the caller.
    */
   public static OrderPadProxyContentService provideOrderPadProxyContentService(InvestmentTradingServiceModule module
      , ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) 
   {
      return g_2.f(module.provideOrderPadProxyContentService(serviceFactory, environmentConfiguration));
   }
}
