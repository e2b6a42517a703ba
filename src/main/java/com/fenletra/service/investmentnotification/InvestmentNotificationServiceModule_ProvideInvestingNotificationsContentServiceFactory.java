package com.fenletra.service.investmentnotification;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Supplies InvestmentNotificationContentService, configured with DP2. Its sibling notification
 * service uses DP BaaS instead.
 */
public final class InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory implements
		d_2<InvestmentNotificationContentService>
{
	private final h_2<ServiceConfigDp2> environmentConfigurationProvider;
	private final h_2<ServiceFactory> serviceFactoryProvider;
	private final InvestmentNotificationServiceModule module;
	
	@Override
	public InvestmentNotificationContentService get() {
		// The service factory and config are looked up afresh on each get, and nothing is held
		// between calls.
		return provideInvestingNotificationsContentService(module, serviceFactoryProvider.get(),
				environmentConfigurationProvider.get());
	}
	
	public InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory(
			InvestmentNotificationServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
			h_2<ServiceConfigDp2> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	/**
	 * Static entry point matching the constructor's parameter order of module, service factory,
	 * then config.
	 */
	public static InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory create(
			InvestmentNotificationServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
			h_2<ServiceConfigDp2> environmentConfigurationProvider)
	{
		return new InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory(module,
				serviceFactoryProvider, environmentConfigurationProvider);
	}

	public static InvestmentNotificationContentService provideInvestingNotificationsContentService(
			InvestmentNotificationServiceModule instance, ServiceFactory serviceFactory,
			ServiceConfigDp2 environmentConfiguration)
	{
		// The module's result is passed through g_2.f before it is returned.
		return g_2.f(instance.provideInvestingNotificationsContentService(serviceFactory,
				environmentConfiguration));
	}

}
