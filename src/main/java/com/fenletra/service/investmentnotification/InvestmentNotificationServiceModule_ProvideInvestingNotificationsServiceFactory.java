/*
 * Supplies an InvestmentNotificationService to Dagger by calling
 * InvestmentNotificationServiceModule.provideInvestingNotificationsService with a ServiceFactory
 * and a ServiceConfigDpBaas. The constructor and create store the module and two providers without
 * calling them. Each get then asks both providers for a value, the ServiceFactory first and the
 * configuration second. It passes them to the static provide method, which checks the module's
 * result for null.
 */
package com.fenletra.service.investmentnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class InvestmentNotificationServiceModule_ProvideInvestingNotificationsServiceFactory implements Factory<InvestmentNotificationService> {


	private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;
	private final Provider<ServiceFactory> serviceFactoryProvider;
	private final InvestmentNotificationServiceModule module;
	
	@Override
	public InvestmentNotificationService get() {
		return provideInvestingNotificationsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
	}
	
	public InvestmentNotificationServiceModule_ProvideInvestingNotificationsServiceFactory(
			InvestmentNotificationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	public static InvestmentNotificationServiceModule_ProvideInvestingNotificationsServiceFactory create(
			InvestmentNotificationServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
	{
		return new InvestmentNotificationServiceModule_ProvideInvestingNotificationsServiceFactory(module,
				serviceFactoryProvider, environmentConfigurationProvider);
	}

	/**
	 * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
	 * null, so a null service fails at injection time rather than at first use.
	 */
	public static InvestmentNotificationService provideInvestingNotificationsService(
			InvestmentNotificationServiceModule instance, ServiceFactory serviceFactory,
			ServiceConfigDpBaas environmentConfiguration)
	{
		return Preconditions.checkNotNullFromProvides(instance.provideInvestingNotificationsService(serviceFactory, environmentConfiguration));
	}

}
