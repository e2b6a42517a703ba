package com.fenletra.service.commsec;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Supplies CommSecService from the module, using a ServiceFactory and the DP2 config.
 */
public final class CommSecServiceModule_ProvideCommSecServiceFactory implements d_2<CommSecService> {

	private final h_2<ServiceConfigDp2> environmentConfigurationProvider;
	private final h_2<ServiceFactory> serviceFactoryProvider;
	private final CommSecServiceModule module;
	
	@Override
	public CommSecService get() {
		// Both providers are resolved on every call, and no result is cached.
		return provideCommSecService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
	}
	
	public CommSecServiceModule_ProvideCommSecServiceFactory(CommSecServiceModule module,
			h_2<ServiceFactory> serviceFactoryProvider,
			h_2<ServiceConfigDp2> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	/**
	 * Static entry point that takes the module and both providers.
	 */
	public static CommSecServiceModule_ProvideCommSecServiceFactory create(
			CommSecServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
			h_2<ServiceConfigDp2> environmentConfigurationProvider)
	{
		return new CommSecServiceModule_ProvideCommSecServiceFactory(module, serviceFactoryProvider,
				environmentConfigurationProvider);
	}

	public static CommSecService provideCommSecService(CommSecServiceModule instance,
			ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration)
	{
		// The module's return value goes through g_2.f before it is handed out.
		return g_2.f(instance.provideCommSecService(serviceFactory, environmentConfiguration));
	}

}
