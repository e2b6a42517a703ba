/*
 * Gives Dagger an InvestmentNotificationContentService by handing a ServiceFactory and a
 * ServiceConfigDp2 to
 * InvestmentNotificationServiceModule.provideInvestingNotificationsContentService. Construction
 * only records the module and the two providers. get pulls a value from each provider on every
 * call and routes both, with the module, through the static provide method. That method's null
 * check throws NullPointerException if the module yields null.
 */
package com.fenletra.service.investmentnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory implements
		Factory<InvestmentNotificationContentService>
{
	/**
	 * Uses the same ServiceConfigDp2 configuration type as the CommSecService factory, while the
	 * notification service factory beside it takes ServiceConfigDpBaas.
	 */
	private final Provider<ServiceConfigDp2> environmentConfigurationProvider;
	private final Provider<ServiceFactory> serviceFactoryProvider;
	private final InvestmentNotificationServiceModule module;
	
	@Override
	public InvestmentNotificationContentService get() {
		return provideInvestingNotificationsContentService(module, serviceFactoryProvider.get(),
				environmentConfigurationProvider.get());
	}
	
	public InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory(
			InvestmentNotificationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDp2> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	public static InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory create(
			InvestmentNotificationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDp2> environmentConfigurationProvider)
	{
		return new InvestmentNotificationServiceModule_ProvideInvestingNotificationsContentServiceFactory(module,
				serviceFactoryProvider, environmentConfigurationProvider);
	}

	/**
	 * Static form of the provision that needs no factory instance, so the same null-checked call
	 * can be made with inputs already in hand.
	 */
	public static InvestmentNotificationContentService provideInvestingNotificationsContentService(
			InvestmentNotificationServiceModule instance, ServiceFactory serviceFactory,
			ServiceConfigDp2 environmentConfiguration)
	{
		return Preconditions.checkNotNullFromProvides(instance.provideInvestingNotificationsContentService(serviceFactory,
				environmentConfiguration));
	}

}
