package com.fenletra.service.commsec;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Factory implementation for {@link CommSecContentService} that will create a CommSecContentService from
 * a {@link ServiceFactory} provided via dependency injection.
 * 
 */
public final class CommSecServiceModule_ProvideCommSecContentServiceFactory implements d_2<CommSecContentService> {

	/**
	 * Helix config is used here, whereas the other CommSec factories take DP2 or DP BaaS config.
	 */
	private final h_2<ServiceConfigHelix> environmentConfigurationProvider;
	private final h_2<ServiceFactory> serviceFactoryProvider;
	private final CommSecServiceModule module;
	
	@Override
	public CommSecContentService get() {
		// The providers are resolved on each call rather than once at construction, so scoping is
		// left to the providers and the module.
		return provideCommSecContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
	}
	
	public CommSecServiceModule_ProvideCommSecContentServiceFactory(CommSecServiceModule module,
			h_2<ServiceFactory> serviceFactoryProvider,
			h_2<ServiceConfigHelix> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	/**
	 * Static entry point that wires the module and both providers.
	 */
	public static CommSecServiceModule_ProvideCommSecContentServiceFactory create(
			CommSecServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
			h_2<ServiceConfigHelix> environmentConfigurationProvider)
	{
		return new CommSecServiceModule_ProvideCommSecContentServiceFactory(module, serviceFactoryProvider,
				environmentConfigurationProvider);
	}

	public static CommSecContentService provideCommSecContentService(CommSecServiceModule instance,
			ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration)
	{
		// Also callable without a factory instance, to build the service directly from given
		// dependencies. The module's result goes through g_2.f.
		return g_2.f(instance.provideCommSecContentService(serviceFactory, environmentConfiguration));
	}

}
